package app.camera.events;

/**
 * Adds nothing to AppCompatActivity. Subclasses get its behaviour unchanged.
 */
public abstract class AbstractLegacyBase extends androidx.appcompat.app.AppCompatActivity {
}
