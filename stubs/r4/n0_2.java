package r4;

/** Stand-in for the consent SDK's delegate provider; {@code l} is set once. */
public class n0_2 implements q0_2 {
    public q0_2 l;

    @Override
    public Object a() {
        return l.a();
    }
}
