/*
 * Handles clicks for the intro, preview and policy screens, picked by code. The policy's first-run
 * continue records acceptance, checks the runtime permissions for the platform level, and then
 * opens either the main splash or the permission screen.
 */
package app.camera.events;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;


import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityMainSplash;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPermissionStorage;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPrivacyPolicy;

/**
 * Button clicks of the start screens, by code: 4 the intro's continue, 5 the preview's back image,
 * 6 the first-run policy's continue, 7 the policy's continue when opened from the main menu.
 */
public final class StartScreenClickListener implements View.OnClickListener {
    public final int code;
    public final Object target;

    public StartScreenClickListener(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 4:
                // Opens the main menu and closes the intro.
                new FinishActivityRunnable(0, target).run();
                break;
            case 5:
                ((Activity) target).onBackPressed();
                break;
            case 6:
                acceptPolicy((ActivityPrivacyPolicy) target);
                break;
            default:
                ((Activity) target).finish();
                break;
        }
    }

    /**
     * Stores the accepted policy, then moves on as the splash's openNextScreen does: to the main
     * menu when every permission is granted, else to the permission screen.
     */
    private static void acceptPolicy(ActivityPrivacyPolicy policy) {
        // apply writes in the background, but the in-memory value is set at once, so later reads
        // in this process see the acceptance.
        policy.getSharedPreferences("Reminder", Context.MODE_PRIVATE).edit().putBoolean("Policy", true).apply();
        boolean granted = true;
        // Before Android 6.0 there are no runtime permissions, so granted stays true and the main
        // splash opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 13 and later check mediaPermissions; older levels check storagePermissions.
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? policy.mediaPermissions : policy.storagePermissions;
            for (String permission : permissions) {
                // The AND keeps granted false once any permission fails. An empty array leaves it
                // true.
                granted &= x.e_2.a(policy, permission) == PackageManager.PERMISSION_GRANTED;
            }
        }
        Intent intent = new Intent(policy, granted ? ActivityMainSplash.class : ActivityPermissionStorage.class);
        // CLEAR_TOP is set only on the route to the permission screen.
        if (!granted) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        policy.startActivity(intent);
        // Finishing the policy keeps back from returning to it.
        policy.finish();
    }
}
