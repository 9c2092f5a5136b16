/*
 * Displays one captured photo or video named by the "path" and "type" intent extras. Its share,
 * delete, back and play controls each get a PreviewClickListener that differs only by its code.
 * When a network is available, onCreate also builds an adaptive collapsible banner and shows a
 * blocking progress dialog; offline, the banner area is collapsed. For videos, playback starts at
 * once, a still frame is grabbed for use on pause, and updateProgress starts refreshing the seek
 * bar and time labels by posting progressRunnable on handler. onDestroy tears down the banner, the
 * dialog and that refresh loop, and removeFromMediaStore deletes a file's MediaStore row by path.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.camera.events.ActionRunnable;
import app.camera.events.BackPressCallback;
import app.camera.events.DismissDialogTask;
import app.camera.events.PreviewClickListener;
import listeners.VideoCompletionListener;

import storage.AppPaths;

public class ActivitySharePreview extends AppCompatActivity {
    public TextView startTimeText;
    public TextView endTimeText;
    public String filePath;
    public VideoView videoView;
    public ImageView photoView;
    public ImageView deleteButton;
    public SeekBar seekBar;
    public String type;
    public File file;
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates the
     * activity; updateProgress schedules on it and onDestroy clears it.
     */
    public final Handler handler = new Handler();
    /**
     * Set as the video view's background in onPause; stays null for photos or when frame retrieval
     * fails.
     */
    public Bitmap videoFrame;
    public TextView titleText;
    public LinearLayout bottomLayout;
    public ImageView playButton;
    public RelativeLayout photoLayout;
    public RelativeLayout videoLayout;
    public ImageView backButton;
    public AdView adView;
    public FrameLayout bannerContainer;
    @SuppressLint("StaticFieldLeak")
    public static ProgressDialog progressDialog;
    @SuppressLint("CutPasteId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share_preview);

        try {
            if (CameraApplication.isNetworkAvailable(this))
            {
                // The dialog is static so code outside this instance can reach it. Back presses
                // and outside taps do not close it; the banner's answer or onDestroy does.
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
                // If the container has no width yet, as before its first layout pass, the screen
                // width in pixels is used instead.
                float adWidthPixels = bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // The adaptive size call takes dp: a 1080 px wide screen at density 2.75 gives
                // 1080 / 2.75 = 392.7, truncated to 392.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                Bundle extras = new Bundle();
                // The "collapsible" extra set to "bottom" asks for a collapsible banner anchored
                // at the bottom edge.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(extras);
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                adView.loadAd(adRequest);
                bannerContainer.addView(adView);
                adView.setAdListener(new DismissDialogTask(8));
            }
            else
            {
                // Offline, no ad is requested and the banner area is shrunk to zero height so the
                // content takes its place.
                View relBannerView = findViewById(R.id.relBannerView);
                relBannerView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure while setting up the banner is rethrown unchecked, so onCreate stops
            // here instead of carrying on without an ad.
            throw new RuntimeException(e);
        }
        BackPressCallback callback = new BackPressCallback(this, true, 4);
        // Added with this activity as lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        ImageView shareClickableImg = findViewById(R.id.zoom_x_click_video_view);


        bottomLayout = findViewById(R.id.zoom_x_lin_bottom);
        photoView = findViewById(R.id.zoom_x_img_photo_view);
        videoView = findViewById(R.id.zoom_x_video_view);
        deleteButton = findViewById(R.id.zoom_x_img_delete);
        photoLayout = findViewById(R.id.zoom_x_ril_view);
        videoLayout = findViewById(R.id.zoom_x_rel_video);
        playButton = findViewById(R.id.zoom_x_video_play);
        backButton = findViewById(R.id.zoom_x_img_back);

        ImageView shareButton = findViewById(R.id.zoom_x_img_share);
        shareButton.setOnClickListener(new PreviewClickListener(this, 0));

        deleteButton.setOnClickListener(new PreviewClickListener(this, 1));

        titleText = findViewById(R.id.zoom_x_toolbar_title);

        int deviceHeight = getResources().getDisplayMetrics().heightPixels;
        int deviceWidth = getResources().getDisplayMetrics().widthPixels;

        // Sizes are scaled from a 1080 x 1920 reference with integer math, multiplying first: on a
        // 720 x 1280 screen the toolbar is 1280 * 150 / 1920 = 100 px tall, and the back button is
        // 60 x 60 px with a 720 * 20 / 1080 = 13 px left margin.
        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(deviceWidth, deviceHeight * 150 / 1920);
        findViewById(R.id.zoom_x_toolbar).setLayoutParams(toolbarParams);

        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(deviceWidth * 90 / 1080, deviceHeight * 90 / 1920);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backParams.setMargins(deviceWidth * 20 / 1080, 0, 0, 0);
        backButton.setLayoutParams(backParams);

        RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(deviceWidth * 100 / 1080, deviceHeight * 100 / 1920);
        playParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        playButton.setLayoutParams(playParams);

        Intent intent = getIntent();

        // Both extras are required. A null path fails at the substring call below, as does a path
        // with no '/', since lastIndexOf then gives -1. A null type fails at the equals checks.
        filePath = intent.getStringExtra("path");
        type = intent.getStringExtra("type");

        startTimeText = findViewById(R.id.zoom_x_start_txt);
        endTimeText = findViewById(R.id.zoom_x_end_txt);
        seekBar = findViewById(R.id.zoom_x_seek);
        // The seek bar only displays progress; the user cannot drag it.
        seekBar.setEnabled(false);
        // The parent directory is compared as an exact string with AppPaths.savedFolder: for
        // "/a/Saved/v.mp4" the compared value is "/a/Saved", so a trailing slash in either form
        // would not match. Only a file from that folder gets the delete button and the other
        // title.
        if (filePath.substring(0, filePath.lastIndexOf("/")).equals(AppPaths.savedFolder)) {
            titleText.setText("Saved Stories");
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            titleText.setText(R.string.app_name);
        }
        file = new File(filePath);
        backButton.setOnClickListener(new PreviewClickListener(this, 2));
        // A type other than "Images" or "Videos" leaves both layouts and the bottom bar as the
        // layout file sets them.
        if (type.equals("Images")) {
            videoLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
            Glide.get(this).requestManagerRetriever.get(this).load(Uri.fromFile(file)).into(photoView);

        } else if (type.equals("Videos")) {
            photoLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            videoView.setVideoPath(file.getPath());
            videoView.setOnCompletionListener(new VideoCompletionListener(this));

            videoView.start();
            // The first refresh runs here synchronously, and later ones come from progressRunnable
            // posted on handler.
            updateProgress();
            try {
                MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
                mMMR.setDataSource(file.getPath());
                // getFrameAtTime takes microseconds, so 1000 asks for a frame about 1 ms in; any
                // failure in this block is caught and ignored.
                videoFrame = mMMR.getFrameAtTime(1000);
                mMMR.release();
            } catch (Exception e) {
                e.toString();
            }
        }
        playButton.setOnClickListener(new PreviewClickListener(this, 3));
    }

    @Override
    public final void onDestroy() {
        try {
            // Banner teardown errors are ignored so that the dialog and the refresh loop below are
            // still cleaned up.
            if (adView != null) adView.destroy();
        } catch (Exception ex) {
        }
        // Closed with its screen, so the static field holds neither its window nor this activity.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
        // The progress loop reschedules itself; it stops with the screen even when the screen is
        // destroyed without finishing.
        handler.removeCallbacks(progressRunnable);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Runs for photos as well as videos; for a photo the video layout is hidden and videoFrame
        // is null.
        videoView.pause();
        videoView.setBackgroundDrawable(new BitmapDrawable(videoFrame));
        playButton.setImageResource(R.drawable.play_button);
        super.onPause();
        try {
            // Banner pause and resume follow the activity's own; errors from the ad view are
            // swallowed so the lifecycle call completes.
            if (adView != null) adView.pause();
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) adView.resume();
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Deletes the MediaStore rows whose DATA column equals the file's path; a null path does
     * nothing, and the file on disk is not touched by this method.
     */
    public final void removeFromMediaStore(String src) {
        if (src != null) {
            File mediaFile = new File(src);
            Uri filesUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // The table is chosen by suffix alone: names ending in "jpg" or "png" use the Images
            // table, and everything else, such as "a.mp4" or even "a.jpeg", uses the Video table.
            if (src.endsWith("jpg") || src.endsWith("png")) {
                filesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }

            String canonicalPath;
            try {
                // The canonical form resolves symbolic links and "." or ".." parts; if that lookup
                // fails, the absolute path is used.
                canonicalPath = mediaFile.getCanonicalPath();
            } catch (IOException e) {
                canonicalPath = mediaFile.getAbsolutePath();
            }

            final ContentResolver resolver = getContentResolver();

            // delete returns the number of rows removed, which is 0 when no row's path equals the
            // given one.
            int result = resolver.delete(filesUri, MediaStore.Files.FileColumns.DATA + "=?", new String[]{canonicalPath});

            // Nothing matched the canonical path, so try the absolute path as well
            if (result == 0) {
                final String absolutePath = mediaFile.getAbsolutePath();
                // The second delete runs only when the two forms differ, since an identical string
                // has already matched nothing.
                if (!absolutePath.equals(canonicalPath)) {
                    resolver.delete(filesUri, MediaStore.Files.FileColumns.DATA + "=?",
                        new String[]{absolutePath});
                }
            }
        }
    }

    public final void updateProgress() {
        // The max is reset from the duration on each pass, so seek bar units are milliseconds,
        // matching the position set below.
        seekBar.setMax(videoView.getDuration());
        // Whole minutes, then the leftover seconds: 75,500 ms gives 1 minute and 75 - 60 = 15
        // seconds, shown as "01:15". Minutes are not wrapped into hours, so 3,725,000 ms shows
        // "62:05".
        startTimeText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()),
            TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoView.getCurrentPosition()))));
        endTimeText.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(videoView.getDuration()),
            TimeUnit.MILLISECONDS.toSeconds(videoView.getDuration()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(videoView.getDuration()))));
        seekBar.setProgress(videoView.getCurrentPosition());
        // Schedule the next refresh of the time labels and seek bar
        handler.postDelayed(progressRunnable, 10);
    }

    /**
     * Initialized when the activity is constructed, before onCreate calls updateProgress. Posting
     * and removing must use this one instance for removeCallbacks to match it.
     */
    public final ActionRunnable progressRunnable = new ActionRunnable(28,  this);
}
