/*
 * Shows the saved photos and videos of the app folder in a ViewPager, with a back button on a
 * toolbar. onCreate registers a back-press callback and sets up the banner area: online it adds
 * the progress dialog and collapsible banner, offline it collapses the banner row. It then scales
 * the toolbar and back button to the screen. Finally, it lists .jpg and .mp4 files from
 * StoragePaths.basePath plus the folder_name string, sorts them with PathComparator and hands them
 * to PreviewPagerAdapter.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.camera.events.BackPressCallback;
import app.camera.events.DismissDialogTask;
import app.camera.events.StartScreenClickListener;

import gallery.PreviewPagerAdapter;

import storage.StoragePaths;

public class ActivityPhotoVideoPreview extends AppCompatActivity {
    public static ProgressDialog progressDialog;
    public ImageView backButton;
    public ViewPager viewPager;
    public AdView adView;
    public FrameLayout bannerContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_video_preview);

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, true, 3));

        try {
            if (CameraApplication.isNetworkAvailable(this)) {
                progressDialog = ProgressDialog.show(this, "", "Please wait...", true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                bannerContainer = findViewById(R.id.frameBanner);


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

                // Pixels become dp, truncated: for example, 720 px at density 2.0 gives 360 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);

                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");

                AdRequest.Builder requestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                bannerContainer.addView(adView);
                adView.setAdListener(new DismissDialogTask(5));
            } else {
                View banner = findViewById(R.id.relBannerView);
                banner.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        backButton = findViewById(R.id.zoom_x_img_back);
        viewPager = findViewById(R.id.zoom_x_view_pager);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // Sizes are scaled from a 1080x1920 reference layout
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(width,
                (150 * height) / 1920);
        findViewById(R.id.zoom_x_toolbar).setLayoutParams(parms);

        // On a 1080x2400 screen the back button is 90 by 112 px, with a 20 px left margin, centred
        // vertically against the parent's left edge.
        RelativeLayout.LayoutParams backParam = new RelativeLayout.LayoutParams((90 * width) / 1080,
                (90 * height) / 1920);
        backParam.addRule(RelativeLayout.CENTER_VERTICAL);
        backParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backParam.setMargins((20 * width) / 1080, 0, 0, 0);
        backButton.setLayoutParams(backParam);

        backButton.setOnClickListener(new StartScreenClickListener(5, this));

        List<String> mediaPaths = new ArrayList<>();
        File f = new File(StoragePaths.basePath + getString(R.string.folder_name));
        // mkdir creates only the last folder. If basePath itself is missing, it fails, listFiles
        // returns null, and the list stays empty.
        if (!f.exists()) {
            f.mkdir();
        }
        File[] files = f.listFiles();
        if (files != null) {
            for (File file: files) {
                // Lower-casing is used only for the extension test, so IMG_1.JPG passes while the
                // stored path keeps its original case. Subfolders and other file types are
                // skipped, with no recursion.
                final String path = file.getPath().toLowerCase();
                if (path.endsWith(".jpg") || path.endsWith(".mp4")) {
                    mediaPaths.add(file.getPath());
                }
            }
        }

        // The list is sorted in place before the adapter receives it; PathComparator gets code 3
        // and this activity.
        java.util.Collections.sort(mediaPaths, new sorting.PathComparator(3, this));

        // An empty folder gives an empty adapter and an empty pager.
        PreviewPagerAdapter myAdapter = new PreviewPagerAdapter(this, mediaPaths);
        viewPager.setAdapter(myAdapter);

    }

    @Override
    public final void onPause() {
        // Here super.onPause runs before the ad is paused, the reverse order of the other screens.
        super.onPause();
        try {
            if (adView != null) {
                adView.pause();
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
    public final void onResume() {
        super.onResume();

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ignored) {
        }
    }

}
