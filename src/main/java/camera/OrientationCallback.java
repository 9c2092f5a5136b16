/*
 * Implemented by the attitude display; called on each reliable sensor reading.
 */
package camera;

/**
 * Receives the device attitude from {@link RotationTracker}: pitch and roll in degrees.
 */
public interface OrientationCallback {
    void onOrientationChanged(float pitch, float roll);
}
