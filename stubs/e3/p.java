package e3;

/** Stand-in for the ad SDK's RequestConfiguration; -1 means "not set" for both tags. */
public class p {
    public final int a = -1;
    public final int b = -1;
}
