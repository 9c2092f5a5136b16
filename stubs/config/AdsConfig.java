package config;

import java.util.Map;

/** Stand-in for the ad SDK's flag store: flag values by key. Plain; nothing in the app runs it. */
public class AdsConfig {

    public static AdsConfig instance;

    public Map flags;
}
