package app.camera.events;

/**
 * Adds nothing to e.m_2. Subclasses get its behaviour unchanged.
 */
public abstract class AbstractLegacyBase extends e.m_2 {
}
