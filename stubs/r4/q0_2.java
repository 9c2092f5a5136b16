package r4;

/** Stand-in for the consent SDK's dependency provider. */
public interface q0_2 {
    Object a();
}
