package ui;

/** Stand-in for the consent SDK's weak holder of the activity a form belongs to. */
public class ActivityHolder {
    public final Object owner;

    public ActivityHolder(Object owner) {
        this.owner = owner;
    }
}
