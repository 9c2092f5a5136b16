package r4;

import com.google.android.gms.internal.ads.ro0;

/** Stand-in for the consent SDK's internal error; a() turns it into the public FormError. */
public class t0_2 {
    public final String message;
    public final int code;

    public t0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ro0 a() {
        return new ro0(code, message);
    }
}
