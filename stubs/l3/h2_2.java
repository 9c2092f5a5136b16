package l3;

/** Stand-in for the ad SDK's init-status callback of the setting manager. */
public class h2_2 {
    public h2_2(i2_2 manager) {
    }
}
