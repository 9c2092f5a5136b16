package com.google.android.gms.ads;

/** Stand-in for the ad SDK's RequestConfiguration; -1 means "not set" for both tags. */
public class RequestConfiguration {
    public final int tagForChildDirectedTreatment = -1;
    public final int tagForUnderAgeOfConsent = -1;
}
