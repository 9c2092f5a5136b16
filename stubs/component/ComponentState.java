package component;

/** Stand-in for the ad SDK's component state. Plain; nothing in the app runs it. */
public class ComponentState {
}
