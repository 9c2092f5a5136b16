package compat;

import android.app.Activity;
import android.content.Context;

/** Stand-in for AndroidX's ContextCompat/ActivityCompat permission helpers, as the camera calls them: x.e_2's. */
public class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return x.e_2.a(context, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        x.e_2.d(activity, permissions, requestCode);
    }
}
