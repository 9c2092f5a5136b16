package r4;

/** Stand-in for the consent SDK's form configuration. */
public class n_2 {
}
