package gl;

/** Stand-in for GPUImage's float-uniform setter (glUniform1f); nothing renders here, so it only holds the values. */
public class FloatUniformTask implements Runnable {
    public final int location;
    public final float value;

    public FloatUniformTask(int location, float value) {
        this.location = location;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
