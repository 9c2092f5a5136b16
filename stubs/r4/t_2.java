package r4;

/** Stand-in for the consent SDK's form client. */
public class t_2 {
    public t_2(q0_2 application, q0_2 formView, q0_2 handler, q0_2 executor, n0_2 form, q0_2 consentInfo) {
    }
}
