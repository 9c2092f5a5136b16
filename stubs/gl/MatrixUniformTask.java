package gl;

/** Stand-in for GPUImage's matrix-uniform setter (kind 1: glUniformMatrix4fv); nothing renders here, so it does nothing. */
public class MatrixUniformTask implements Runnable {
    public MatrixUniformTask(int location, float[] values, int kind) {
    }

    @Override
    public void run() {
    }
}
