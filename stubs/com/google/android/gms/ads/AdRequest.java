package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for the ad SDK's AdRequest, built from its Builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Stand-in for AdRequest.Builder; with no ad service here, extras go nowhere. */
    public static class Builder {
        /** The ad network's own extras (the SDK's form names the adapter class too). */
        public Builder addNetworkExtrasBundle(Bundle networkExtras) {
            return this;
        }
    }
}
