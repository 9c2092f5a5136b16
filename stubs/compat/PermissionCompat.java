package compat;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat/ActivityCompat permission helpers, backed by the platform. */
public class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
