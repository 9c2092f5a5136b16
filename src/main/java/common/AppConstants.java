/*
 * Holds one mutable static string shared process-wide, read by the creation screen.
 */
package common;

/**
 * Constants the creation screen reads; value stands for the screen's main list type.
 */
public class AppConstants {
    public static String value = "Status_Type";
}
