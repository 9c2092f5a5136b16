package androidx.appcompat.widget;

import c.a_2;
import r4.l_2;
import r4.q0_2;
import r4.q_2;

/** Stand-in for the consent SDK's consent-form provider. */
public class w_2 implements q0_2 {
    /**
     * All arguments are ignored.
     */
    public w_2(q0_2 application, q0_2 data, q0_2 formView, q0_2 consentInfo, a_2 configuration, q_2 webClient) {
    }

    @Override
    public Object a() {
        return new l_2();
    }
}
