package r4;

/** Stand-in for the consent SDK's form web client. */
public class q_2 {
    public q_2(q0_2 formView, t_2 client) {
    }
}
