package v5;

/** Stand-in for the consent SDK's ConsentRequestParameters and its builder; {@code a} is the under-age tag. */
public class b_2 {
    public boolean a;

    public b_2() {
    }

    public b_2(b_2 builder) {
        a = builder.a;
    }
}
