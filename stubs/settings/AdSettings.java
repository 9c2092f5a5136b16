package settings;

/** Stand-in for the ad SDK's settings. Plain; nothing in the app runs it. */
public interface AdSettings {

    void setPersistentData(String data);
}
