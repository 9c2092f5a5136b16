/*
 * Shows a full-screen intro screen. When the device is online, it opens a non-cancelable progress
 * dialog and loads an adaptive banner ad into the layout's ad container; when offline, it
 * collapses the banner row to zero height. The allow button gets a StartScreenClickListener built
 * with code 4. The ad view is paused, resumed and destroyed along with the activity, and the
 * progress dialog, held in a static field, is dismissed and cleared when the activity is
 * destroyed.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.camera.events.DismissDialogTask;
import app.camera.events.StartScreenClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

@SuppressLint("SetJavaScriptEnabled")
public class ActivityIntro extends Activity {

    public static ProgressDialog progressDialog;


    public AdView adView;
    public FrameLayout adContainer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_intro);
        try {

            if (CameraApplication.isNetworkAvailable(this)) {
                // Back presses and outside touches don't close this dialog, so it stays up until
                // code dismisses it, at the latest in onDestroy.
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                adContainer = findViewById(R.id.ad_view_container);


                /////////////for google////////////////
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.regular_banner));

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;

                // Fall back to the screen width while the container is not laid out yet
                float adWidthPixels = adContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }

                // Adaptive banner sizes are given in dp, so the pixel width is divided by density
                // and truncated: 1080 px at density 2.75 gives 392.7, so 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                adContainer.addView(adView);
                adView.setAdListener(new DismissDialogTask(2));
            } else {
                View banner = findViewById(R.id.zoom_x_rel_banner);
                // Offline, no AdView is created, so adView stays null for the lifecycle methods
                // below, and the banner row takes no space.
                banner.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure during ad setup is rethrown unchecked, so onCreate stops here and the
            // allow button never gets its listener.
            throw new RuntimeException(e);
        }

        findViewById(R.id.zoom_x_allow_permission).setOnClickListener(new StartScreenClickListener(4, this));
    }

    @Override
    public final void onPause() {
        // adView is null on the offline path, hence the check; ad SDK errors are swallowed so
        // pausing can't break the lifecycle. The ad is paused before super.onPause and resumed
        // after super.onResume.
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


}
