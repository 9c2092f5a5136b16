package o;

/** Stand-in for the task base of the app's screen-finishing runnables: run() does l(). */
public abstract class a_2 implements Runnable {
    protected a_2(Object unused) {
    }

    public abstract void l();

    @Override
    public final void run() {
        l();
    }
}
