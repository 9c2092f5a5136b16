package e3;

/** Stand-in for the ad SDK's AdListener: every callback is a no-op until a subclass overrides it. */
public abstract class b_2 {
    public void a() {
    }

    /** The ad failed to load. */
    public void b(l_2 loadAdError) {
    }

    public void c() {
    }

    /** The ad loaded. */
    public void e() {
    }

    public void f() {
    }

    public void y() {
    }
}
