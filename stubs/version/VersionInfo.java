package version;

/** Stand-in for the ad SDK's app version info. Plain; nothing in the app runs it. */
public class VersionInfo {

    public int versionCode;
}
