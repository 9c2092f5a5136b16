package r4;

/** Stand-in for the consent SDK's form factory. */
public class e_2 {
    public final c_2 a;

    public e_2(c_2 component) {
        a = component;
    }
}
