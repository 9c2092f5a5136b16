package time;

/** Stand-in for the ad SDK's clock. Plain; nothing in the app runs it. */
public class ClockSource {
}
