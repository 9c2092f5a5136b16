package gl;

/** Stand-in for GPUImage's matrix-uniform setter (kind 1: glUniformMatrix4fv); nothing renders here, so it only holds the values. */
public class MatrixUniformTask implements Runnable {
    public final int location;
    public final float[] values;
    public final int kind;

    public MatrixUniformTask(int location, float[] values, int kind) {
        this.location = location;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
