package gl;

/** Stand-in for GPUImage's float-uniform setter (glUniform1f); nothing renders here, so it does nothing. */
public class FloatUniformTask implements Runnable {
    public FloatUniformTask(int location, float value) {
    }

    @Override
    public void run() {
    }
}
