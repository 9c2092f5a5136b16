package r4;

/** Stand-in for the consent SDK's form-view provider: the form is shown in the given context. */
public class i_2 implements q0_2 {
    public final q0_2 contextProvider;

    public i_2(q0_2 contextProvider, int kind) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object a() {
        return contextProvider.a();
    }
}
