package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.camera.events.BackPressCallback;
import app.camera.events.DismissDialogTask;
import app.camera.events.MainMenuClickListener;

import java.lang.reflect.Method;

import storage.StoragePaths;

public class ActivityMainSplash extends AppCompatActivity {
    public static ProgressDialog progressDialog;
    public ImageView imgStartCamera, imgCreation, imgShareApp, imgPrivacy;
    public AdView adView;
    public FrameLayout bannerContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_splash);
        try {
            if (CameraApplication.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                bannerContainer = findViewById(R.id.frameBanner);


                /////////////for google////////////////
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.banner_collapsible));

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // Fall back to the screen width while the container is not laid out yet
                float adWidthPixels = bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // The width is converted from pixels to dp and truncated: for example, 1440 px at
                // density 3.5 gives 411.4, so 411 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);

                Bundle extras = new Bundle();
                // The "collapsible" extra with value "bottom" asks AdMob for a collapsible banner
                // anchored at the bottom of the screen.
                extras.putString("collapsible", "bottom");

                AdRequest.Builder requestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                bannerContainer.addView(adView);
                adView.setAdListener(new DismissDialogTask(3));

            } else {
                View banner = findViewById(R.id.relBannerView);
                banner.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // A failure in ad setup ends onCreate here, so the back callback, the StrictMode
            // change and the menu listeners below are never set up.
            throw new RuntimeException(e);
        }

        // Passing this activity as the lifecycle owner removes the callback automatically when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true, 2));

        // Allow file:// URIs to be passed to other apps
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        imgStartCamera = findViewById(R.id.zoom_x_img_strat_camera);
        imgCreation = findViewById(R.id.zoom_x_img_creation);
        imgShareApp = findViewById(R.id.zoom_x_img_share_app);
        imgPrivacy = findViewById(R.id.zoom_x_img_privacy);

        // Each image gets its own listener instance, differing only in its code: 0 for share, 1
        // for privacy, 2 for start camera, 3 for creation.
        imgShareApp.setOnClickListener(new MainMenuClickListener(this, 0));
        imgPrivacy.setOnClickListener(new MainMenuClickListener(this, 1));
        imgStartCamera.setOnClickListener(new MainMenuClickListener(this, 2));
        imgCreation.setOnClickListener(new MainMenuClickListener(this, 3));

    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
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

        // Code 101 comes from requestCameraPermissions. An empty grantResults, as when the request
        // is interrupted, starts nothing, and a single denial returns from the whole method.
        if (requestCode == 101) {
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                Intent intent = new Intent(getApplicationContext(), ActivityCamera100x.class);
                startActivity(intent);
            }
        }
        // Code 102 comes from requestStoragePermissions. When all are granted, it opens the
        // creation tab on the app folder under StoragePaths.basePath, with fixed Name and type
        // extras.
        if (requestCode == 102) {
            if (grantResults.length > 0) {
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                Intent i = new Intent(ActivityMainSplash.this, ActivityCreationPhotoVideoTab.class);
                i.putExtra("Name", "Recent Story");
                i.putExtra("path", StoragePaths.basePath + getString(R.string.folder_name));
                i.putExtra("type", "Status_Type");
                startActivity(i);
            }
        }
    }


    public final void requestCameraPermissions() {
        // From Android 13 the storage permissions are left out and only camera and microphone are
        // requested; the inner API 22 check always passes in this branch. Below API 23 nothing is
        // requested, because such devices grant permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                requestPermissions(permissions, 101);
            }
        } else {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                requestPermissions(permissions, 101);
            }
        }
    }

    /**
     * Requests the same permission sets as requestCameraPermissions, but under code 102, so a full
     * grant opens the creation screen instead of the camera.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                requestPermissions(permissions, 102);
            }

        } else {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                requestPermissions(permissions, 102);
            }

        }
    }


}
