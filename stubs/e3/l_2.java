package e3;

/** Stand-in for the ad SDK's LoadAdError: {@code c} is the message. */
public class l_2 {
    public final String c;

    public l_2(String message) {
        c = message;
    }
}
