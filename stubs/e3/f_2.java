package e3;

/** Stand-in for the ad SDK's AdRequest, built from an e_2 builder. */
public class f_2 {
    public f_2(e_2 builder) {
    }
}
