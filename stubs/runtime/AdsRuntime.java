package runtime;

import settings.AdSettings;

/** Stand-in for the ad SDK's runtime singleton and its state. Plain; nothing in the app runs it. */
public class AdsRuntime {

    public static AdsRuntime instance;

    public AdsRuntime state;

    public AdSettings getSettings() {
        return null;
    }
}
