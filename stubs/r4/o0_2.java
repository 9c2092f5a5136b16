package r4;

/** Stand-in for the consent SDK's caching provider: the wrapped provider is asked once. */
public class o0_2 {
    public static q0_2 b(q0_2 provider) {
        Object[] cached = new Object[1];
        return () -> {
            if (cached[0] == null) {
                cached[0] = provider.a();
            }
            return cached[0];
        };
    }
}
