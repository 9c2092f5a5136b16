/*
 * Routes taps on the splash screen's main menu to one of four actions chosen by the action index:
 * sharing an app invitation as text, opening the privacy policy, opening the zoom camera, or
 * opening the photo/video browser. The last two actions first compare runtime permission results
 * against PackageManager.PERMISSION_GRANTED. If any permission is missing, they call the splash
 * screen's own request methods instead of navigating.
 */
package app.camera.events;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import storage.StoragePaths;

import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCamera100x;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityCreationPhotoVideoTab;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityMainSplash;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.ActivityPrivacyPolicy2;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.R;

public final class MainMenuClickListener implements View.OnClickListener {
    public final ActivityMainSplash splash;
    public final int action;

    /**
     * The action index is fixed per button: 0 is share, 1 is privacy policy, 2 is camera, and any
     * other value opens the media browser.
     */
    public MainMenuClickListener(ActivityMainSplash activity, int action) {
        this.action = action;
        this.splash = activity;
    }
    @Override
    public void onClick(View v) {
        ActivityMainSplash splash = this.splash;
        switch (action) {
            case 0:   // SHARE
                {
                    // Any exception while building or launching the share chooser is swallowed, so
                    // a failed share leaves the menu as it was.
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Have a look at " + splash.getString(R.string.app_name) + " app ");
                        // The body names the app twice and ends with a store listing link built
                        // from getPackageName(), so the link follows whatever application id the
                        // app runs under.
                        String shareMessage = "Hey Check out this new " + splash.getString(R.string.app_name) + " App - " + splash.getString(R.string.app_name) + " \nAvailable on Google play store," + "You can also download it from \"" + "https://play.google.com/store/apps/details?id=" + splash.getPackageName() + "\"";
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        splash.startActivity(Intent.createChooser(intent, "Share via"));
                    } catch (Exception ignored) { }
                }
                break;

            case 1:   // PRIVACY POLICY
                {
                    // The intent is built with the application context but started from the splash
                    // activity itself, so no new-task flag is needed.
                    splash.startActivity(new Intent(splash.getApplicationContext(), ActivityPrivacyPolicy2.class));
                }
                break;

            case 2:   // CAMERA ZOOM
                {
                    boolean hasPermissions;
                    // TIRAMISU is API level 33. From that level on the storage permissions are not
                    // checked, while older levels need all four grants.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13+: only camera + audio
                        hasPermissions = x.e_2.a(splash, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                    } else {
                        // Below Android 13: storage + camera + audio
                        hasPermissions = x.e_2.a(splash, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    }

                    // The && chain stops at the first denied permission. Any single denial calls
                    // the camera permission request instead of opening the camera screen.
                    if (!hasPermissions) {
                        splash.requestCameraPermissions();
                    } else {
                        splash.startActivity(new Intent(splash.getApplicationContext(), ActivityCamera100x.class));
                    }
                }
            break;

            default:  // PHOTO/VIDEO BROWSER
                {
                    boolean hasPermissions;
                    // Uses the same permission test as the camera action, but a denial calls the
                    // storage permission request instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Android 13+: only camera + audio
                        hasPermissions = x.e_2.a(splash, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                    } else {
                        // Below Android 13: storage + camera + audio
                        hasPermissions = x.e_2.a(splash, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ==PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                                x.e_2.a(splash, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    }

                    if (!hasPermissions) {
                        splash.requestStoragePermissions();
                    } else {
                        Intent intent = new Intent(splash, ActivityCreationPhotoVideoTab.class);
                        // The folder name is appended to the base path as it is, with no separator
                        // added here.
                        String mainDir = StoragePaths.basePath;
                        // The browser screen receives three string extras keyed Name, path and
                        // type.
                        intent.putExtra("Name", "Recent Story");
                        intent.putExtra("path", mainDir + splash.getString(R.string.folder_name));
                        intent.putExtra("type", "Status_Type");
                        splash.startActivity(intent);
                    }
                }
                break;
        }
    }
}
