/*
 * Runs a permission screen that requires both the system write-settings permission and four
 * runtime permissions before moving on to ActivityIntro. A switch mirrors the write-settings
 * state, and a hand animation is shown while that permission is missing. Runtime states are read
 * through x.e_2.a and compared with PERMISSION_GRANTED, using mediaPermissions from Android 13 and
 * permissions below it. onRestart and onRequestPermissionsResult both re-read these states and
 * call navigateToNextScreen. navigateToNextScreen opens the system write-settings page until that
 * permission is granted, and only then starts ActivityIntro and finishes.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import app.camera.events.DismissDialogTask;
import app.camera.events.StorageSettingsCheckListener;
import app.camera.events.PermissionClickListener;
import app.camera.events.PermissionDialogListener;

@SuppressLint("SetJavaScriptEnabled")
public class ActivityPermissionStorage extends Activity {

    public static ProgressDialog progressDialog;

    public SwitchCompat permissionSwitch;

    public LottieAnimationView handAnimation;
    public AdView adView;
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_permission);

        try {

            // The hand is made visible first; the write-settings check below decides whether it
            // stays visible.
            handAnimation = findViewById(R.id.zoom_x_hand);
            handAnimation.setVisibility(View.VISIBLE);
            if (CameraApplication.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                adContainer = findViewById(R.id.ad_view_container);


                /////////////for google////////////////
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.regular_banner));

                // This screen uses the fixed standard banner size, so no container or screen width
                // is measured.
                adView.setAdSize(AdSize.BANNER);

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
                adView.setAdListener(new DismissDialogTask(4));
            } else {
                View banner = findViewById(R.id.zoom_x_rel_banner);
                banner.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        permissionSwitch = findViewById(R.id.zoom_x_switch_permission);
        // Settings.System.canWrite exists only from API 23. Below that, this stays false, so the
        // write-settings row keeps its height and the hand stays visible.
        boolean isPermissionGranted = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check if app can write settings on the first launch of the activity
            isPermissionGranted = Settings.System.canWrite(this);
            // If write access is already granted, the write-settings row is collapsed to zero
            // height.
            if (isPermissionGranted) {
                View writePermission = findViewById(R.id.zoom_x_write_setting);
                writePermission.getLayoutParams().height = 0;

            }
        }


        if (isPermissionGranted) {
            handAnimation.setVisibility(View.GONE);
        } else {
            handAnimation.setVisibility(View.VISIBLE);
        }

        // The switch is synced from a fresh canWrite read; below API 23 it keeps the state set in
        // the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionGranted = Settings.System.canWrite(this);
            updateSwitchState(permissionGranted);
        }

        // The allow button and the back image share one listener class, told apart by code 0 and
        // code 1.
        permissionSwitch.setOnCheckedChangeListener(new StorageSettingsCheckListener(this));
        findViewById(R.id.zoom_x_allow_permission).setOnClickListener(new PermissionClickListener(this, 0));

        findViewById(R.id.zoom_x_img_back).setOnClickListener(new PermissionClickListener(this, 1));
    }

    @Override
    public final void onRestart() {
        // onRestart runs when the activity returns after being stopped, for example after the
        // write-settings page opened by navigateToNextScreen. That is why write access and runtime
        // states are read again here instead of reusing the results from onCreate.
        super.onRestart();
        boolean permissionGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionGranted = Settings.System.canWrite(this);
            updateSwitchState(permissionGranted);

            boolean proceedToNextScreen = false;

            // Handle the logic based on permission granted for all permissions
            if (permissionGranted) {

                handAnimation.setVisibility(View.GONE);

                // Check if all required permissions are granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        int readImagePermission = x.e_2.a(this, mediaPermissions[0]); // Read images
                        int cameraPermission = x.e_2.a(this, mediaPermissions[1]); // Camera
                        int readVideoPermission = x.e_2.a(this, mediaPermissions[2]); // Read videos
                        int micPermission = x.e_2.a(this, mediaPermissions[3]); // Microphone

                        if (readImagePermission != PackageManager.PERMISSION_GRANTED
                                || cameraPermission != PackageManager.PERMISSION_GRANTED
                                || readVideoPermission != PackageManager.PERMISSION_GRANTED
                                || micPermission != PackageManager.PERMISSION_GRANTED) {
                            proceedToNextScreen = false;
                        } else {
                            proceedToNextScreen = true;
                        }
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int storagePermission = x.e_2.a(this, permissions[0]);
                    int storageReadPermission = x.e_2.a(this, permissions[1]);
                    int cameraPermission = x.e_2.a(this, permissions[2]);
                    int micPermission = x.e_2.a(this, permissions[3]);

                    if (storagePermission != PackageManager.PERMISSION_GRANTED
                            || storageReadPermission != PackageManager.PERMISSION_GRANTED
                            || cameraPermission != PackageManager.PERMISSION_GRANTED
                            || micPermission != PackageManager.PERMISSION_GRANTED) {
                        proceedToNextScreen = false;
                    } else {
                        proceedToNextScreen = true;
                    }

                }

                if (proceedToNextScreen) {
                    // Navigate to the next screen if all permissions are granted
                    navigateToNextScreen();
                }
            } else {
                handAnimation.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * When granted, the switch is checked and disabled so the user can't turn it off. When not
     * granted, it is only unchecked: its enabled state is left as it was.
     */
    public final void updateSwitchState(boolean isChecked) {
        if (isChecked) {
            permissionSwitch.setChecked(true);
            permissionSwitch.setEnabled(false);
        } else {
            permissionSwitch.setChecked(false);
        }
    }

    // Define the permissions required for Android 13 (Tiramisu) and above
    public final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES, // Read images
            Manifest.permission.CAMERA, // Camera
            Manifest.permission.READ_MEDIA_VIDEO, // Read videos
            Manifest.permission.RECORD_AUDIO // Microphone
    };

    // Define the permissions required for Android versions below 13
    public final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    // Method to check and request permissions based on Android version
    public final boolean checkAndRequestPermissions() {
        // Collects, in array order, only the permissions whose state is not PERMISSION_GRANTED.
        // For example, on Android 13 with only camera granted, the list is READ_MEDIA_IMAGES,
        // READ_MEDIA_VIDEO, RECORD_AUDIO. A non-empty list is passed with code 101 to x.e_2.d and
        // the method returns false. A return of true means nothing was missing or the device is
        // below API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check permissions for Android 13 (Tiramisu) and above
            int readMediaImagesPermission = x.e_2.a(this, mediaPermissions[0]); // Read images
            int cameraPermission = x.e_2.a(this, mediaPermissions[1]); // Camera
            int readMediaVideoPermission = x.e_2.a(this, mediaPermissions[2]); // Read videos
            int micPermission = x.e_2.a(this, mediaPermissions[3]); // Microphone

            List<String> listPermissionsNeeded = new ArrayList<>();

            if (readMediaImagesPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(mediaPermissions[0]);
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(mediaPermissions[1]);
            }

            if (readMediaVideoPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(mediaPermissions[2]);
            }
            if (micPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(mediaPermissions[3]);
            }

            // Request the permissions
            if (!listPermissionsNeeded.isEmpty()) {
                x.e_2.d(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
                return false;
            }
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Check permissions for Android versions below 13
            int storagePermission = x.e_2.a(this, permissions[0]);
            int storageReadPermission = x.e_2.a(this, permissions[1]);
            int cameraPermission = x.e_2.a(this, permissions[2]);
            int micPermission = x.e_2.a(this, permissions[3]);

            List<String> listPermissionsNeeded = new ArrayList<>();

            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permissions[0]);
            }
            if (storageReadPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permissions[1]);
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permissions[2]);
            }
            if (micPermission != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permissions[3]);
            }

            // Request the permissions
            if (!listPermissionsNeeded.isEmpty()) {
                x.e_2.d(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
                return false;
            }
            return true;
        }
        return true; // No runtime permissions needed before Android 6
    }

    // Show a dialog if permissions are not granted
    public final void showPermissionDialog() {
        // The full-screen no-title theme plus a transparent window background leaves only the
        // dialog_permission layout visible; outside touches don't cancel the dialog.
        final Dialog permissionDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.dialog_permission);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        permissionDialog.setCanceledOnTouchOutside(false);

        AppCompatButton btnDo = permissionDialog.findViewById(R.id.zoom_x_btn_do);
        AppCompatButton btnNo = permissionDialog.findViewById(R.id.zoom_x_btn_later);

        // Both buttons use one listener class that holds the dialog, told apart by code 1 for the
        // do button and 0 for the later button.
        btnDo.setOnClickListener(new PermissionDialogListener(this, permissionDialog, 1));
        btnNo.setOnClickListener(new PermissionDialogListener(this, permissionDialog, 0));

        permissionDialog.show();

    }


    // Navigate to another screen if permissions are granted
    public final void navigateToNextScreen() {
        // Below API 23 this method does nothing, so no screen change happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isPermissionGranted = Settings.System.canWrite(this);
            if (!isPermissionGranted) {
                // Without write access, the system page opens and this activity stays in place;
                // once the user comes back, onRestart re-checks and calls this method again.
                startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS));
            } else {
                Intent intent = new Intent(ActivityPermissionStorage.this, ActivityIntro.class);
                // setFlags replaces any existing flags and addFlags adds to them, giving
                // CLEAR_TASK, NEW_TASK and CLEAR_TOP together. CLEAR_TASK only takes effect with
                // NEW_TASK and empties the task, so ActivityIntro becomes its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

        }
    }


    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                // adView is null when offline; ad SDK errors are ignored so the lifecycle call
                // always reaches super.
                adView.pause();
            }
        } catch (Exception ignored) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignored) {
        }

        // Closed with its screen, so the static field holds neither its window nor this activity.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // requestCode is not checked: after any request finishes, the current states are read
        // again. A single denial shows showPermissionDialog and stops; all granted, or a device
        // below API 23, leads to navigateToNextScreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For Android 13 and above, specific permissions should be checked for granularity

            int readMediaImagesPermission = x.e_2.a(this, mediaPermissions[0]);
            int cameraPermission = x.e_2.a(this, mediaPermissions[1]);
            int readMediaVideoPermission = x.e_2.a(this, mediaPermissions[2]);
            int micPermission = x.e_2.a(this, mediaPermissions[3]);

            if (readMediaImagesPermission != PackageManager.PERMISSION_GRANTED
                    || cameraPermission != PackageManager.PERMISSION_GRANTED
                    || readMediaVideoPermission != PackageManager.PERMISSION_GRANTED
                    || micPermission != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();  // Show dialog if any of these permissions are denied
                return;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For versions below Android 13
            int storagePermission = x.e_2.a(this, this.permissions[0]);
            // The parameter named permissions shadows the field, so these reads go through
            // this.permissions; the parameter's contents are only passed to super.
            int storageReadPermission = x.e_2.a(this, this.permissions[1]);
            int cameraPermission = x.e_2.a(this, this.permissions[2]);
            int micPermission = x.e_2.a(this, this.permissions[3]);

            if (storagePermission != PackageManager.PERMISSION_GRANTED
                    || storageReadPermission != PackageManager.PERMISSION_GRANTED
                    || cameraPermission != PackageManager.PERMISSION_GRANTED
                    || micPermission != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();  // Show dialog if any of these permissions are denied
                return;
            }
        }

        // If all required permissions are granted, navigate to the next screen
        navigateToNextScreen();
    }


}
