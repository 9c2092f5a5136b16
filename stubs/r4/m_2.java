package r4;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the consent SDK's form loader; {@code b} holds the form configuration, if any. */
public class m_2 {
    public final q0_2 a;
    public final AtomicReference b = new AtomicReference();

    public m_2(e_2 factory) {
        a = () -> factory;
    }
}
