package listeners;

/** Stand-in for the ad SDK's OnInitializationCompleteListener that the splash queues. */
public class AdsInitListener {
}
