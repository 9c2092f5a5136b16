package x;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/** Stand-in for AndroidX's ContextCompat/ActivityCompat permission helpers, backed by the platform. */
public class e_2 {
    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** requestPermissions; the result arrives in the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        // Unlike ActivityCompat, there is no path below API 23: this always calls
        // Activity.requestPermissions.
        activity.requestPermissions(permissions, requestCode);
    }
}
