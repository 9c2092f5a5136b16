/*
 * Runs a full-screen zoom camera screen that draws the camera preview through a GL filter chain
 * and adds hardware plus GL zoom, exposure, effect, flash, photo capture, video recording, a
 * gallery thumbnail and sensor-driven compass and level views. onCreate wires the views,
 * configures the shared image loader once and restores zoomValue, scale, effect, white balance,
 * exposure and camera id from the "Telescope" preferences. onResume checks the camera permission,
 * then adds a fresh GL view, opens the camera and builds the filters. onPause reverses this: it
 * turns the flash off, ends recording, releases the camera, removes the GL view and writes the
 * same state back. setZoom, applyZoom and setAmplitude share zoomValue, scale and ampValue and
 * push them into the filters as draw-time uniform updates.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import base.BaseActivity;

import cache.LoaderComponent;

import camera.CameraHolder;
import camera.IntensityFilter;
import camera.OrientationCallback;
import camera.RotationTracker;
import camera.TimerDelay;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.mb;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x.utils.Zoom100AttitudeIndicator;

import common.LoaderSupport;

import compat.PermissionCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.DialogClickListener;

import disk.DiskCache;

import engine.LoaderEngine;

import app.camera.events.AboutLongClickListener;
import app.camera.events.ActionRunnable;
import app.camera.events.AlphaResetListener;
import app.camera.events.AutoFocusListener;
import app.camera.events.BrightnessSeekListener;
import app.camera.events.CameraControlClickListener;
import app.camera.events.CameraTask;
import app.camera.events.CameraTouchListener;
import app.camera.events.CountdownTicker;
import app.camera.events.DeviceOrientationListener;
import app.camera.events.DismissDialogTask;
import app.camera.events.EglRenderer;
import app.camera.events.ElapsedTimeTask;
import app.camera.events.PictureSavedListener;

import geometry.Dimensions;

import gl.CameraGlView;
import gl.ExposureFilter;
import gl.FilterGroup;
import gl.FloatUniformTask;
import gl.MatrixUniformTask;
import gl.MediaScanHolder;
import gl.SecondaryFilter;
import gl.TransformFilter;

import imageaware.ImageViewTarget;

import imageloader.DisplayOptions;
import imageloader.DisplayTask;
import imageloader.LoaderConfig;
import imageloader.LoaderConfigBuilder;
import imageloader.PictureLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import layout.LayoutListener;

import media.MediaRepository;

import sizing.SizeUtils;

import storage.StorageHelper;

import tools.Logger;
import tools.ThreadPools;

import util.DelayedAction;
import util.ViewSizer;

/**
 * Carries the seek-bar, click, sensor and orientation callbacks itself; onClick, onSensorChanged
 * and onOrientationChanged do the work, while the seek-bar and accuracy callbacks are empty.
 */
public class ActivityCamera100x extends BaseActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, SensorEventListener, OrientationCallback {
    public boolean autoFocusEnabled;
    public TransformFilter zoomFilter;
    public RelativeLayout bottomBar;
    public boolean compassEnabled;
    public ExposureFilter brightnessFilter;
    public boolean flashOn;
    public DeviceOrientationListener orientationListener;
    public TextView exposurePercentText;
    public TextView filterText1;
    public TextView filterText2;
    public TextView filterText3;
    public TextView filterText4;
    public TextView filterText5;
    public TextView zoomText;
    public TextView zoomHintText;
    public TextView ampText;
    /**
     * Uniform scale for the GL zoom matrix. setZoom first sets it to zoomValue, and applyZoom then
     * replaces it with 1 while a hardware zoom step covers the request, or with the part of the
     * zoom left over beyond the last hardware step.
     */
    public float scale = 1.0F;
    public IntensityFilter effectFilter;
    public TextView permissionText;
    public CameraGlView glView;
    public CameraHolder cameraHolder;
    public EglRenderer eglRenderer;
    public boolean hasFlash;
    /**
     * File URI of the newest media, set by updateGalleryThumbnail, or null when there is none. It
     * is static, so it is shared across instances of this screen, and the gallery click may
     * rewrite it to a plain path.
     */
    public static String lastMediaPath;
    public float screenBrightness;
    /**
     * Time in milliseconds of the last movement seen by onSensorChanged; it is set together with
     * motionDetected, and only while auto focus is on.
     */
    public long lastMotionTime;
    public boolean motionDetected;
    public LinearLayout filterLayout;
    /**
     * Requested total zoom. setZoom clamps it to 1..1000, while the value restored from
     * preferences in onCreate is used as stored.
     */
    public float zoomValue = 1.0F;
    public boolean sensorInitialized;
    public String mediaType;
    public long recordStartTime = 0L;
    public File videoFile;
    public RelativeLayout rootLayout;
    public Timer elapsedTimer;
    public float lastPressValue = 0.0f;
    public Timer holdTimer;
    public TextView durationText;
    public View overlayView;
    public View animView;
    public ImageView animImage, filterButton, waterButton, timerButton, effectButton, resetButton, switchCameraButton, focusView, flashButton, captureButton, recordButton, compassTarget;
    public ImageView autoFocusButton;
    public VerticalRangeSeekBar brightnessSeekBar;
    /**
     * Indexed 0 to 3 for the white, red, green and yellow drawables; pressedButtonIcons holds the
     * pressed variant at the same index, so the two arrays must stay in step.
     */
    public final int[] normalButtonIcons = new int[4];
    public final int[] pressedButtonIcons = new int[4];
    public ToggleButton compassToggle;
    public Button aboutButton;
    public FrameLayout bannerContainer;
    public AdView adView;
    public TextView timeText;
    public static CircleImageView galleryImage;
    public final Handler focusHandler = new Handler();
    /**
     * Single task and handler instances held as fields, so the same focus-hiding task object is
     * used wherever it is posted.
     */
    public final CameraTask hideFocusTask = new CameraTask(this,0);
    /**
     * Effect selection cycled by the effect button through 0, 1, 2, 3 and back to 0; saved as
     * "currentEffect" in onPause.
     */
    public int effectIndex;
    public boolean touchHeld = false;
    /**
     * Amount added or taken away on each repeat while a zoom or amplitude button is held;
     * zoom_x_touchedView resets it to 0.1 once the hold ends.
     */
    public float zoomStep = 0.1f;
    public ElapsedTimeTask elapsedTimeTask;
    public boolean recording;
    /**
     * Preview size for the GL view: onCreate sets the width to the screen width and the height to
     * a 16:9 portrait height from it.
     */
    public int previewWidth;
    public int previewHeight;
    public boolean filterHidden = false;
    public boolean optionsHidden = true;
    public boolean focusDisabled;
    /**
     * Exposure fed to the brightness filter; setAmplitude clamps it to -2..5.
     */
    public float ampValue = 0f;
    public Zoom100AttitudeIndicator attitudeIndicator;
    public RotationTracker rotationListener;
    /**
     * One listener instance shared by the two zoom buttons and the two amplitude buttons; it tells
     * them apart by view.
     */
    public final CameraTouchListener zoomTouchListener = new CameraTouchListener(this, 1);
    /**
     * Previous accelerometer reading per axis, compared with the next reading in onSensorChanged.
     */
    public float lastX1 = 0f, lastY1 = 0f, lastZ1 = 0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the full-screen flag before setContentView so the layout is inflated without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera_100x);
        try {
            // The banner is only built when a network is available; otherwise the banner holder is
            // collapsed to height 0 so the space goes to the camera UI.
            if (CameraApplication.isNetworkAvailable(this)) {
                bannerContainer = findViewById(R.id.frameBanner);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.banner_collapsible));
                Display display = this.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // Before the first layout pass a view reports width 0, so the screen width is used
                // instead. Example: 1080 px at density 3.0 gives an adaptive banner width of 360
                // dp.
                float adWidthPixels = this.bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                bannerContainer.addView(adView);
                adView.setAdListener(new DismissDialogTask(0));
            } else {
                findViewById(R.id.relBannerView).getLayoutParams().height = 0;
            }
        } catch (Exception e){
            // Any failure in the banner setup is turned into an unchecked exception out of
            // onCreate instead of being ignored.
            throw new RuntimeException(e);
        }
        // Fills each part of the image loader builder that is still unset with a default, then
        // installs the result in the shared PictureLoader.
        PictureLoader imageLoader = PictureLoader.getInstance();
        LoaderConfigBuilder imageLoaderConfiguration = new LoaderConfigBuilder(this);
        // Creates a thread pool from ThreadPools when none was given; when one was given, a flag
        // marks it as a custom executor. The cached-task executor below follows the same rule.
        if (imageLoaderConfiguration.taskExecutor == null) {
            imageLoaderConfiguration.taskExecutor = ThreadPools.createExecutor(3, 3, 1);
        } else {
            imageLoaderConfiguration.customExecutor = true;
        }
        if (imageLoaderConfiguration.cachedTaskExecutor == null) {
            imageLoaderConfiguration.cachedTaskExecutor = ThreadPools.createExecutor(3, 3, 1);
        } else {
            imageLoaderConfiguration.customCachedExecutor = true;
        }
        DiskCache discCache = imageLoaderConfiguration.diskCache;
        Context context = imageLoaderConfiguration.context;
        // Without a disk cache, one is built over the cache directory, with image files under a
        // "uil-images" subfolder of the non-preferred cache directory.
        if (discCache == null) {
            if (imageLoaderConfiguration.fileNameGenerator == null) {
                imageLoaderConfiguration.fileNameGenerator = new LoaderSupport(20, (Object) null);
            }
            LoaderSupport hashCodeFileNameGenerator = imageLoaderConfiguration.fileNameGenerator;
            File reserveCacheDir = StorageHelper.getCacheDirectory(context, false);
            File individualCacheDir = new File(reserveCacheDir, "uil-images");
            // When that subfolder neither exists nor can be created, the cache falls back to the
            // parent directory itself.
            if (!individualCacheDir.exists() && !individualCacheDir.mkdir()) {
                individualCacheDir = reserveCacheDir;
            }
            File cacheDir = StorageHelper.getCacheDirectory(context, true);
            imageLoaderConfiguration.diskCache = new DiskCache(cacheDir, individualCacheDir, hashCodeFileNameGenerator);
        }
        // The memory cache gets one eighth of the app's memory class in bytes, using the
        // large-heap class when the manifest asks for a large heap. Example: 256 MB gives
        // 1024*1024*256/8 = 33,554,432 bytes.
        if (imageLoaderConfiguration.memoryCache == null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = am.getMemoryClass();
            int memoryCacheSize;
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                memoryClass = am.getLargeMemoryClass();
            }
            memoryCacheSize = (1024 * 1024 * memoryClass) / 8;
            imageLoaderConfiguration.memoryCache = new LoaderComponent(memoryCacheSize);
        }
        if (imageLoaderConfiguration.downloader == null) {
            imageLoaderConfiguration.downloader = new LoaderComponent(context);
        }
        if (imageLoaderConfiguration.decoder == null) {
            imageLoaderConfiguration.decoder = new g1_2(false, 6);
        }
        if (imageLoaderConfiguration.defaultOptions == null) {
            DisplayOptions DEFAULT = new DisplayOptions();
            imageLoaderConfiguration.defaultOptions = new DisplayOptions(DEFAULT);
        }
        LoaderConfig configuration = new LoaderConfig(imageLoaderConfiguration);
        // Installs the configuration once per process under the loader's lock; a later onCreate,
        // for example after the activity is recreated, logs a warning and keeps the first
        // configuration.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                Logger.debug("Initialize ImageLoader with configuration");
                imageLoader.engine = new LoaderEngine(configuration);
                imageLoader.configuration = configuration;
            } else {
                Logger.log(5, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        ImageView bgDuration = findViewById(R.id.zoom_x_bgDuration);
        resetButton = findViewById(R.id.zoom_x_btnRefresh);
        switchCameraButton = findViewById(R.id.zoom_x_btnSwitchCamera);
        ImageView ampPlus = findViewById(R.id.zoom_x_img_amp_plus);
        ImageView ampMinus = findViewById(R.id.zoom_x_img_amp_minus);
        aboutButton = findViewById(R.id.zoom_x_txt_dummy2);
        ImageView zoomMinus = findViewById(R.id.zoom_x_img_zoom_minus1);
        ImageView zoomPlus = findViewById(R.id.zoom_x_img_zoom_puls);
        filterLayout = findViewById(R.id.zoom_x_filter_lin);
        filterText1 = findViewById(R.id.zoom_x_txt_filter_1);
        filterText2 = findViewById(R.id.zoom_x_txt_filter_2);
        filterText3 = findViewById(R.id.zoom_x_txt_filter_3);
        filterText4 = findViewById(R.id.zoom_x_txt_filter_4);
        filterText5 = findViewById(R.id.zoom_x_txt_filter_5);
        brightnessSeekBar = findViewById(R.id.zoom_x_seek_bright);
        bottomBar = findViewById(R.id.zoom_x_bottomBar);
        overlayView = findViewById(R.id.zoom_x_dummy_5);
        permissionText = findViewById(R.id.zoom_x_txt_duumy);
        zoomText = findViewById(R.id.zoom_x_txt_zoom);
        zoomHintText = findViewById(R.id.zoom_x_txt_zoom_hint);
        exposurePercentText = findViewById(R.id.zoom_x_txt_exp_percent);
        ampText = findViewById(R.id.zoom_x_txt_amp);
        autoFocusButton = findViewById(R.id.zoom_x_img_focus1);
        effectButton = findViewById(R.id.zoom_x_dummy1);
        filterButton = findViewById(R.id.zoom_x_img_filter_btn);
        compassToggle = findViewById(R.id.zoom_x_compassButton);
        durationText  = findViewById(R.id.zoom_x_txtDuration);
        animView = findViewById(R.id.zoom_x_viewAnim);
        rootLayout = findViewById(R.id.zoom_x_layRoot);
        focusView = findViewById(R.id.zoom_x_img_focus);
        flashButton = findViewById(R.id.zoom_x_btnFlash);
        captureButton = findViewById(R.id.zoom_x_btn_capture);
        recordButton = findViewById(R.id.zoom_x_btn_record);
        galleryImage = findViewById(R.id.zoom_x_img_gallery);
        animImage = findViewById(R.id.zoom_x_imgAnim);
        compassTarget = findViewById(R.id.zoom_x_imgTarget);
        normalButtonIcons[0] = R.drawable.white_button;
        normalButtonIcons[1] = R.drawable.red_button;
        normalButtonIcons[2] = R.drawable.green_button;
        normalButtonIcons[3] = R.drawable.yellow_button;
        pressedButtonIcons[0] = R.drawable.white_press_button;
        pressedButtonIcons[1] = R.drawable.red_press_button;
        pressedButtonIcons[2] = R.drawable.green_press_button;
        pressedButtonIcons[3] = R.drawable.yellow_press_button;
        aboutButton.setOnClickListener(new CameraControlClickListener(this,4));
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        // Both sizes start at the screen width, then the height is replaced by the 16:9 value.
        // Example: 1080 px wide gives 1080*16/9 = 1920 px high.
        this.previewHeight = previewWidth = metrics.widthPixels;
        previewHeight = (this.previewWidth * 16) / 9;
        autoFocusButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        compassToggle.setOnClickListener(this);
        flashButton.setOnClickListener(this);
        captureButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        galleryImage.setOnClickListener(this);
        findViewById(R.id.zoom_x_btnRefresh).setOnClickListener(this);
        findViewById(R.id.zoom_x_img_zoom_puls).setOnTouchListener(zoomTouchListener);
        findViewById(R.id.zoom_x_img_zoom_minus1).setOnTouchListener(zoomTouchListener);
        findViewById(R.id.zoom_x_img_amp_plus).setOnTouchListener(zoomTouchListener);
        findViewById(R.id.zoom_x_img_amp_minus).setOnTouchListener(zoomTouchListener);
        waterButton = findViewById(R.id.zoom_x_btnwater);
        timerButton = findViewById(R.id.zoom_x_btnTimer);
        timeText = findViewById(R.id.zoom_x_txt_time);

        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        int deviceHeight = getResources().getDisplayMetrics().heightPixels;

        ViewSizer.sizeToScreen(this, waterButton,126, 84);
        ViewSizer.sizeToScreen(this, timerButton,126, 84);
        ViewSizer.sizeToScreen(this, resetButton,126, 84);
        ViewSizer.sizeToScreen(this, flashButton,126, 84);
        ViewSizer.sizeToScreen(this, switchCameraButton,126, 84);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_bottom),1080, 186);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_rel_amp_zoom),1080, 194);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_filter_lin),1080, 124);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_dummy1),136, 150);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_dummy_2),130, 142);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_img_amp_minus),118, 86);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_img_amp_plus),118, 86);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_img_zoom_minus1),118, 86);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_img_zoom_puls),118, 86);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_img_filter_btn),374, 124);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_img_focus1),150, 98);
        ViewSizer.sizeToScreen(this, findViewById(R.id.zoom_x_relativeLayout),270, 82);
        ViewSizer.sizeToWidth(this, findViewById(R.id.zoom_x_start_rel),328, 100);
        ViewSizer.sizeToWidth(this, findViewById(R.id.zoom_x_rel_zoom),328, 100);
        ViewSizer.sizeToWidth(this, findViewById(R.id.zoom_x_btn_record),136, 86);
        ViewSizer.sizeToWidth(this, findViewById(R.id.zoom_x_btn_capture),136, 86);

        timeText.setText("");

        // The rotation tracker is created here but registered only in onStart and unregistered in
        // onStop.
        this.rotationListener = new RotationTracker(this);
        attitudeIndicator = findViewById(R.id.zoom_x_attitude_indicator);
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Cameras are counted when the holder is created; with fewer than two, the switch button
        // is hidden but stays in the layout.
        cameraHolder = new CameraHolder(this);
        switchCameraButton.setOnClickListener(this);
        if (cameraHolder.cameraCount < 2) {
            switchCameraButton.setVisibility(View.INVISIBLE);
        }
        // Runs the switch-camera branch of onClick now; its camera work only happens if
        // cameraHolder already holds an open camera, since the camera is opened in onResume.
        switchCameraButton.performClick();
        waterButton.setOnClickListener(new CameraControlClickListener(this,5));
        timerButton.setOnClickListener(new CameraControlClickListener(this,6));
        filterButton.setOnClickListener(new CameraControlClickListener(this,7));
        filterText1.setOnClickListener(new CameraControlClickListener(this,8));
        try {
            // Puts the system screen brightness into manual mode; a failure here is printed and
            // startup continues.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // The system brightness 0..255 is mapped to the 0..100 seek bar by dividing by 2.55.
        // Example: 255 gives 100 and 128 gives 50; a missing setting reads as -1 and gives 0.
        screenBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        brightnessSeekBar.setValue((int) (screenBrightness / 2.55));
        brightnessSeekBar.setOnRangeChangedListener(new BrightnessSeekListener(0,this));
        filterText2.setOnClickListener(new CameraControlClickListener(this,9));
        filterText3.setOnClickListener(new CameraControlClickListener(this,0));
        filterText4.setOnClickListener(new CameraControlClickListener(this,1));
        filterText5.setOnClickListener(new CameraControlClickListener(this,2));
        // Enabled in onResume only when the device can detect orientation, and disabled in
        // onPause.
        this.orientationListener = new DeviceOrientationListener(this, this);
        hasFlash = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        holdTimer = new Timer();
        // Restores the state saved by onPause; the key names must match those written there, and
        // the defaults apply on first launch.
        zoomValue = getSharedPreferences("Telescope", MODE_PRIVATE).getFloat("currentZoom", 1.0f);
        scale = getSharedPreferences("Telescope", MODE_PRIVATE).getFloat("currentScale", 1.0f);
        autoFocusEnabled = getSharedPreferences("Telescope", MODE_PRIVATE).getBoolean("autoFocusEnabled", true);
        compassEnabled = getSharedPreferences("Telescope", MODE_PRIVATE).getBoolean("compassEnabled", true);
        effectIndex = getSharedPreferences("Telescope", MODE_PRIVATE).getInt("currentEffect", 0);
        // White balance and exposure are kept per camera id 0 and 1; an empty string and 0 are the
        // first-launch values.
        cameraHolder.whiteBalances.put(0, getSharedPreferences("Telescope", MODE_PRIVATE).getString("currentWhiteBalanceCam0", ""));
        cameraHolder.whiteBalances.put(1, getSharedPreferences("Telescope", MODE_PRIVATE).getString("currentWhiteBalanceCam1", ""));
        cameraHolder.exposures.put(0, getSharedPreferences("Telescope", MODE_PRIVATE).getInt("currentExposureCam0", 0));
        cameraHolder.exposures.put(1, getSharedPreferences("Telescope", MODE_PRIVATE).getInt("currentExposureCam1", 0));
        cameraHolder.cameraId = getSharedPreferences("Telescope", MODE_PRIVATE).getInt("currentCameraId", 0);
        autoFocusButton.setSelected(autoFocusEnabled);
        compassToggle.setChecked(compassEnabled);
        compassTarget.setVisibility(compassEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.zoom_x_txt_dummy2).setOnLongClickListener(new AboutLongClickListener(this));
        // The bottom bar layout listener is only added when the tablet resource flag is false.
        if(!getResources().getBoolean(R.bool.zoom_x_isTablet)){
            bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(4, this));
        }
        ((ImageView) findViewById(R.id.imgSeekbar123)).setOnClickListener(new CameraControlClickListener(this,3));
    }

    /**
     * Builds a new GL view on every call and inserts it at child index 0, so it sits behind the
     * other views of the root layout, then hands it to the camera holder as its preview target.
     * onPause removes it, because onResume calls this again.
     */
    public final void addGlView() {
        this.glView = new CameraGlView(this);
        rootLayout.addView(glView, 0, new RelativeLayout.LayoutParams(previewWidth, previewHeight));
        cameraHolder.previewView = glView;
        CameraTouchListener touchListener = new CameraTouchListener(this, 0);
        this.glView.setOnTouchListener(touchListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) { }
        turnOffFlash();
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
            elapsedTimer = null;
        }
        finishRecording();
        CameraHolder camHolder = this.cameraHolder;
        Camera cam = camHolder.camera;
        if (cam != null) {
            cam.setPreviewCallback(null);
            camHolder.camera.release();
            camHolder.camera = null;
        }
        // The GL surface is paused and the view removed, since onResume will add a new one.
        if (glView != null) {
            glView.glSurfaceView.onPause();
            rootLayout.removeView(glView);
        }
        orientationListener.disable();
        // Writes the same keys that onCreate reads; the white balance keys are only written when
        // the holder has an entry for that camera id, so a missing entry keeps the stored value.
        SharedPreferences.Editor zoomEditor = getSharedPreferences("Telescope", MODE_PRIVATE).edit();
        zoomEditor.putFloat("currentZoom", zoomValue);
        zoomEditor.apply();
        SharedPreferences.Editor scaleEditor = getSharedPreferences("Telescope", MODE_PRIVATE).edit();
        scaleEditor.putFloat("currentScale", scale);
        scaleEditor.apply();
        SharedPreferences.Editor autoFocusEditor = getSharedPreferences("Telescope", MODE_PRIVATE).edit();
        autoFocusEditor.putBoolean("autoFocusEnabled", autoFocusEnabled);
        autoFocusEditor.apply();
        SharedPreferences.Editor compassEditor = getSharedPreferences("Telescope", MODE_PRIVATE).edit();
        compassEditor.putBoolean("compassEnabled", compassEnabled);
        compassEditor.apply();
        StorageHelper.saveInt(this, effectIndex, "currentEffect");
        Integer key0 = 0;
        String wb0 = (String) camHolder.whiteBalances.get(key0);
        SharedPreferences.Editor wbEditor0 = getSharedPreferences("Telescope", MODE_PRIVATE).edit();
        if (wb0 != null) wbEditor0.putString("currentWhiteBalanceCam0", wb0);
        wbEditor0.apply();
        Integer key1 = 1;
        String wb1 = (String) camHolder.whiteBalances.get(key1);
        SharedPreferences.Editor wbEditor1 = getSharedPreferences("Telescope", MODE_PRIVATE).edit();
        if (wb1 != null) wbEditor1.putString("currentWhiteBalanceCam1", wb1);
        wbEditor1.apply();
        StorageHelper.saveInt(this, (Integer) camHolder.exposures.get(key0), "currentExposureCam0");
        StorageHelper.saveInt(this, (Integer) camHolder.exposures.get(key1), "currentExposureCam1");
        StorageHelper.saveInt(this, camHolder.cameraId, "currentCameraId");
    }

    /**
     * Without camera permission the activity hands off to ActivityPermissionStorage and finishes.
     * Otherwise the GL view, camera and filters are set up in that order, because setupFilters
     * attaches the chain to the new glView.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) { }
        // Hides the focus indicator whenever the screen comes back.
        focusView.setVisibility(View.GONE);
        if (PermissionCompat.checkPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            Intent intent = new Intent(ActivityCamera100x.this, ActivityPermissionStorage.class);
            startActivity(intent);
            finish();
        } else {
            try {
                addGlView();
                cameraHolder.openCamera();
                setupFilters();
                // Starts each resume with the effect intensity at 0, both in the field and as a
                // uniform update queued for the next draw.
                IntensityFilter eff = this.effectFilter;
                if (eff != null) {
                    eff.intensity = 0f;
                    int h = eff.intensityLocation;
                    eff.runOnDraw(new FloatUniformTask(h, 0f));
                }
                setAmplitude(ampValue);
                if (orientationListener.canDetectOrientation()) {
                    orientationListener.enable();
                }
                // Refreshes the elapsed-time display every 500 ms; onPause cancels this timer and
                // sets it to null, so one timer runs per resumed period.
                if (elapsedTimer == null) {
                    elapsedTimer = new Timer();
                    elapsedTimer.schedule(new ElapsedTimeTask(this,1), 0, 500);
                }
                updateGalleryThumbnail(false);
                ((ArrayList) MediaRepository.getInstance().paths).clear();
                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                int folderCount = CameraApplication.defaultCode;
                MediaRepository.getInstance().addFolder(new File(folder, getString(R.string.folder_name)));
                updateGalleryThumbnail(false);
            } catch (Exception e) { }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onBackPressed() {
        // Back first dismisses the permission overlay if it is showing, and only leaves the screen
        // when it is not.
        if (overlayView.getVisibility() == View.VISIBLE) {
            overlayView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each onCreate starts a new timer thread, so this screen's thread ends with it.
        holdTimer.cancel();
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) { }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any result other than granted clears the flag; an empty result array leaves it true.
        boolean allPermitted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allPermitted = false;
                break;
            }
        }
        // Code 100 is the storage request made by capturePhoto; when granted, its camera task is
        // posted after 1000 ms. A denial for either code shows the overlay with the matching
        // message.
        if (requestCode == 100) {
            if (allPermitted) {
                new Handler().postDelayed(new CameraTask(this,5), 1000);
                return;
            }
            permissionText.setText(getString(R.string.zoom_x_permission_storage));
            overlayView.setVisibility(View.VISIBLE);
        } else if (requestCode == 200) {
            if (allPermitted) {
                new Handler().postDelayed(new CameraTask(this,4), 1000);
                return;
            }
            permissionText.setText(getString(R.string.zoom_x_permission_record));
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    // Shows the newest saved media as the gallery thumbnail, loading it through the image loader.
    public final void updateGalleryThumbnail(boolean showCheckmark) {
        // Reads the newest entry at index 0 of the media repository, which finishRecording fills
        // by inserting new videos at the front.
        MediaRepository galleryManager = MediaRepository.getInstance();
        ArrayList<String> mediaFiles = (ArrayList<String>) galleryManager.paths;
        String firstImagePath = null;
        if (!mediaFiles.isEmpty()) {
            firstImagePath = "file:///" + mediaFiles.get(0);
        }
        if (firstImagePath != null) {
            lastMediaPath = firstImagePath;
            PictureLoader imageLoaderInstance = PictureLoader.getInstance();
            CircleImageView circleImageView = ActivityCamera100x.galleryImage;
            imageLoaderInstance.getClass();
            ImageViewTarget imageViewAware = new ImageViewTarget(circleImageView);
            LoaderConfig configuration = imageLoaderInstance.configuration;
            // The loader must have been configured in onCreate before this runs, or an
            // IllegalStateException is thrown.
            if (configuration == null) {
                throw new IllegalStateException("ImageLoader must be init with configuration before using");
            }
            LoaderSupport engine = imageLoaderInstance.defaultListener;
            boolean isEmpty = TextUtils.isEmpty(firstImagePath);
            DisplayOptions imageOptions = configuration.defaultOptions;
            // For an empty URI the view's cache key is dropped and the empty-URI placeholder from
            // the display options is shown, or no drawable when none is set.
            if (isEmpty) {
                Map uriMap = (Map) imageLoaderInstance.engine.cacheKeysForViews;
                int viewId = imageViewAware.getId();
                uriMap.remove(Integer.valueOf(viewId));
                imageViewAware.getWrappedView();
                engine.getClass();
                boolean usePlaceholder = imageOptions.emptyUriImage != null;
                if (!(usePlaceholder || imageOptions.emptyUriImageRes != 0)) {
                    imageViewAware.setImageDrawable(null);
                } else {
                    Resources resources = imageLoaderInstance.configuration.resources;
                    int resourceId = imageOptions.emptyUriImageRes;
                    imageViewAware.setImageDrawable(resourceId != 0 ? resources.getDrawable(resourceId) : imageOptions.emptyUriImage);
                }
                imageViewAware.getWrappedView();
            } else {
                // The target size is the view's measured size, or the screen size for a side not
                // yet measured (0).
                DisplayMetrics dm = imageLoaderInstance.configuration.resources.getDisplayMetrics();
                int targetWidth = dm.widthPixels;
                int targetHeight = dm.heightPixels;
                Dimensions defaultImageSize = SizeUtils.defaultMaxSize;
                int viewWidth = imageViewAware.getWidth();
                int adjustedWidth = viewWidth > 0 ? viewWidth : targetWidth;
                int viewHeight = imageViewAware.getHeight();
                int adjustedHeight = viewHeight > 0 ? viewHeight : targetHeight;
                Dimensions targetSize = new Dimensions(adjustedWidth, adjustedHeight,5,0);
                String cacheKey = new StringBuilder(firstImagePath).append("_").append(targetSize.width).append("x").append(targetSize.height).toString();
                Map viewKeyMap = (Map) imageLoaderInstance.engine.cacheKeysForViews;
                viewKeyMap.put(imageViewAware.getId(), cacheKey);
                imageViewAware.getWrappedView();
                engine.getClass();
                Bitmap cachedBitmap = imageLoaderInstance.configuration.memoryCache.get(cacheKey);
                // A cached bitmap that has not been recycled is shown right away without starting
                // a load.
                if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                    Logger.debug("Load image from memory cache [%s]", cacheKey);
                    imageOptions.getClass();
                    imageOptions.displayer.getClass();
                    LoaderSupport.displayBitmap(cachedBitmap, imageViewAware);
                    imageViewAware.getWrappedView();
                } else {
                    // Before loading, the loading placeholder is shown if the options set one;
                    // otherwise the view is cleared only when resetBeforeLoading is set.
                    boolean useLoading = imageOptions.loadingImage != null;
                    if (!(useLoading || imageOptions.loadingImageRes != 0)) {
                        if (imageOptions.resetBeforeLoading) {
                            imageViewAware.setImageDrawable(null);
                        }
                    } else {
                        Resources res = imageLoaderInstance.configuration.resources;
                        int loadingRes = imageOptions.loadingImageRes;
                        imageViewAware.setImageDrawable(loadingRes != 0 ? res.getDrawable(loadingRes) : imageOptions.loadingImage);
                    }
                    Map pathMap = (Map) imageLoaderInstance.engine.uriLocks;
                    // Keeps one ReentrantLock per URI in the engine's map, created on the first
                    // request and reused on later ones, and passes it into the load task.
                    ReentrantLock lock = (ReentrantLock) pathMap.get(firstImagePath);
                    if (lock == null) {
                        lock = new ReentrantLock();
                        pathMap.put(firstImagePath, lock);
                    }
                    mb mb = new mb(firstImagePath, imageViewAware, targetSize, cacheKey, imageOptions, engine, lock);
                    LoaderEngine cache = imageLoaderInstance.engine;
                    Handler handler = imageOptions.handler;
                    boolean handlerProvided = imageOptions.syncLoading;

                    Handler finalHandler;

                    // For asynchronous loading a new Handler is created when the options give none
                    // and this runs on the main looper; synchronous loading uses no handler.
                    if (!handlerProvided) {
                        boolean shouldUseDefaultHandler = handler == null && Looper.myLooper() == Looper.getMainLooper();
                        finalHandler = shouldUseDefaultHandler ? new Handler() : handler;
                    } else {
                        finalHandler = null;
                    }
                    DisplayTask displayTask = new DisplayTask(cache, mb, finalHandler);
                    // Asynchronous loads are handed to the engine's task distributor wrapped in a
                    // DelayedAction; synchronous loads run inline on the calling thread.
                    if (!imageOptions.syncLoading) {
                        cache = imageLoaderInstance.engine;

                        DelayedAction registeredTaskAction = new DelayedAction(cache, 4, displayTask);
                        ((Executor) cache.taskDistributor).execute(registeredTaskAction);
                    } else {
                        displayTask.run();
                    }
                }
            }
        } else {
            // With no media, the thumbnail shows the app logo and lastMediaPath is cleared, so the
            // gallery click falls into its toast branch.
            lastMediaPath = null;
            galleryImage.setImageResource(R.drawable.logo);
        }
        // When asked, fades the animation view in to full opacity over 200 ms; AlphaResetListener
        // receives the animation end.
        if (showCheckmark) {
            animView.animate().alpha(1.0f).setDuration(200).setInterpolator(new AccelerateInterpolator()).setListener(new AlphaResetListener(this)).start();
        }
    }

    @Override
    public void onClick(View id) {
        int viewId = id.getId();
        // Capture is posted after the user's timer delay; with a non-zero delay a countdown ticker
        // also starts one second later to update timeText.
        if (viewId == R.id.zoom_x_btn_capture) {
            new Handler().postDelayed(new CameraTask(this,1), TimerDelay.get(this));
            if (TimerDelay.get(this) != 0) {
                timeText.setText("");
                Handler handler = new Handler();
                handler.postDelayed(new CountdownTicker(this,handler,0), 1000);
            }
            return;
        }
        if (viewId == R.id.zoom_x_dummy1) {
            // Cycles the effect index 3 -> 0; the flash branch is handled in the final else.
            effectIndex = (effectIndex + 1) % 4;
        } else if (viewId != R.id.zoom_x_btnFlash) {
            if (viewId == R.id.zoom_x_btn_record) {
                // Before recording, switches to continuous video focus when supported and clears
                // manual focus areas; any failure is printed and recording still toggles.
                cameraHolder.getClass();
                try {
                    Camera.Parameters params = cameraHolder.camera.getParameters();
                    List<String> focusModes = params.getSupportedFocusModes();
                    if (focusModes.contains("continuous-video")) {
                        params.setFocusMode("continuous-video");
                    }
                    if (params.getMaxNumFocusAreas() > 0) {
                        params.setFocusAreas(null);
                    }
                    cameraHolder.camera.setParameters(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toggleRecording();
                return;
            }
            if (viewId == R.id.zoom_x_btnRefresh) {
                // Asks for confirmation; the reset itself runs in DialogClickListener when "Yes"
                // is chosen.
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert).setTitle("Reset All !")
                        .setMessage("Are you sure you want to reset?")
                        .setPositiveButton("Yes", new DialogClickListener(3, this))
                        .setNegativeButton("No", null).show();
            } else if (viewId == R.id.zoom_x_btnSwitchCamera) {
                Toast.makeText(this, "Switch Camera", Toast.LENGTH_SHORT).show();
                // Nothing but the toast happens when no camera is open. The flash is turned off
                // first, since it is a setting of the camera about to be released.
                if (cameraHolder.camera != null) {
                    if (flashOn) {
                        turnOffFlash();
                    }
                    // On certain manufacturer and Android version pairs, a new GL view is added
                    // before the camera is reopened.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if ((sdkVersion > Build.VERSION_CODES.Q && Build.MANUFACTURER.equalsIgnoreCase("Oneplus")) || (sdkVersion > Build.VERSION_CODES.Q && Build.MANUFACTURER.equalsIgnoreCase("Realme"))) {
                        addGlView();
                    }
                    if (sdkVersion == Build.VERSION_CODES.P && Build.MANUFACTURER.equalsIgnoreCase("Motorola")) {
                        addGlView();
                    }
                    CameraHolder cam = this.cameraHolder;
                    if (cam.cameraCount > 1) {
                        Camera current = cam.camera;
                        if (current != null) {
                            current.setPreviewCallback(null);
                            cam.camera.release();
                            cam.camera = null;
                        }
                        // Moves to the next camera id and wraps around. Example: with 2 cameras,
                        // id 1 becomes 0.
                        cam.cameraId = (cam.cameraId + 1) % cam.cameraCount;
                        cam.openCamera();
                    }
                    // The new camera starts with default parameters, so zoom and exposure are
                    // pushed again.
                    applyZoom();
                    setAmplitude(this.ampValue);
                }
            } else if (viewId == R.id.zoom_x_compassButton) {
                // Toggles the compass and shows or removes its target view; the state is saved in
                // onPause.
                compassEnabled = !compassEnabled;
                compassToggle.setChecked(compassEnabled);
                ImageView imageView = compassTarget;
                int visibility = compassEnabled ? View.VISIBLE : View.GONE;
                imageView.setVisibility(visibility);
            } else if (viewId == R.id.zoom_x_img_focus1) {
                Toast.makeText(this, "Auto Focus Mode", Toast.LENGTH_SHORT).show();
                autoFocusEnabled = !autoFocusEnabled;
                autoFocusButton.setSelected(autoFocusEnabled);
            } else if (viewId == R.id.zoom_x_img_gallery) {
                // A null path shows a hint toast, an empty path does nothing, and any other path
                // opens the share preview.
                try {
                    String mediaPath = ActivityCamera100x.lastMediaPath;
                    if (mediaPath != null) {
                        if (!mediaPath.equals("")) {
                            if (ActivityCamera100x.lastMediaPath.contains("////")) {
                                ActivityCamera100x.lastMediaPath = ActivityCamera100x.lastMediaPath.split("///")[1];
                            }
                            // The type is chosen by substring: any path containing ".jpg" is sent
                            // as "Images", anything else as "Videos".
                            mediaType = ActivityCamera100x.lastMediaPath.contains(".jpg") ? "Images" : "Videos";
                            Intent intent = new Intent(this, ActivitySharePreview.class);
                            intent.putExtra("path", ActivityCamera100x.lastMediaPath);
                            intent.putExtra("type", mediaType);
                            startActivity(intent);
                            return;
                        }
                        return;
                    }
                    Toast.makeText(this, "First Capture Image or Record Video", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    // If building the preview intent throws, the photo and video preview screen
                    // opens instead and this screen finishes.
                    startActivity(new Intent(this, ActivityPhotoVideoPreview.class));
                    finish();
                    return;
                }
            }
        } else {

            // The toast is shown before the flash check on every tap; without a flash unit the tap
            // only shows a second toast.
            Toast.makeText(this, "Alert! Flashlight on when back camera mode is on.", Toast.LENGTH_SHORT).show();
            if (!hasFlash) {
                Toast.makeText(this, "Sorry, your device doesn't support flash light!", Toast.LENGTH_SHORT).show();
            } else if (flashOn) {
                turnOffFlash();
            } else if (!flashOn) {
                try {
                    // Turns the torch on through the camera parameters; flashOn and the button
                    // state change only when setParameters succeeds.
                    Camera.Parameters params = cameraHolder.camera.getParameters();
                    params.setFlashMode("torch");
                    cameraHolder.camera.setParameters(params);
                    flashOn = true;
                    flashButton.setSelected(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void capturePhoto() {
        boolean canSave = true;
        // Below Android 13 the write-storage permission is requested with code 100 and this
        // capture is dropped; onRequestPermissionsResult posts a camera task once it is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && PermissionCompat.checkPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            canSave = false;
        }
        if (canSave && cameraHolder.camera != null) {
            // During recording the frame is saved at once, without an auto focus pass.
            if (recording) {
                savePhoto();
            } else {
                try {
                    Camera camera = cameraHolder.camera;
                    Camera.Parameters params = camera.getParameters();
                    // Continuous picture focus is already focusing, so it saves directly; other
                    // modes run one auto focus pass and AutoFocusListener takes over. If reading
                    // the parameters throws, it saves without focusing.
                    if (params.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        savePhoto();
                    } else {
                        Camera camera2 = cameraHolder.camera;
                        Camera.AutoFocusCallback autoFocusCallback = new AutoFocusListener(this, 0);
                        camera2.autoFocus(autoFocusCallback);
                    }
                } catch (Exception e) {
                    savePhoto();
                }
            }
        }
    }

    /**
     * File names go down to the millisecond, so two captures in the same second get their own
     * files. Locale.US keeps the digits ASCII on every device locale.
     */
    public final void savePhoto() {
        // Captures from the GL view, so the saved image includes the active filters.
        CameraGlView glView = this.glView;
        String folderName = getString(R.string.folder_name);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
        String photoFileName = dateFormat.format(new Date()) + ".jpg";
        PictureSavedListener callback = new PictureSavedListener(25, this);
        glView.getClass();
        // Hands the GL view, the app folder name and the file name to MediaScanHolder, with
        // PictureSavedListener as the callback.
        new MediaScanHolder(glView, folderName, photoFileName, callback).execute(new Void[0]);
    }

    public final void finishRecording() {
        // Clears the flag first, so a second call, such as from onPause after the user stopped
        // recording, does nothing.
        if (this.recording) {
            this.recording = false;
            // Queues the stop action on the renderer's draw queue, so it runs on the GL thread
            // with the next frame.
            eglRenderer.runOnDraw(new ActionRunnable(29, eglRenderer));
            ((ArrayList) MediaRepository.getInstance().paths).add(0, videoFile.getAbsolutePath());
            new Handler().postDelayed(new CameraTask(this,2), 1000);
            updateGalleryThumbnail(true);
            // Resets the duration display and cancels the elapsed-time task only if one was
            // started for this recording.
            if (elapsedTimeTask != null) {
                recordStartTime = 0;
                durationText.setText("00:00:00");
                animImage.setVisibility(View.GONE);
                elapsedTimeTask.cancel();
                elapsedTimeTask = null;
            }
            ActivityCamera100x.galleryImage.setEnabled(true);
            switchCameraButton.setEnabled(true);
            String path = null;

            boolean mediaAdded = false;

            try {

                // Registers the video with the media store; BUCKET_ID is the hash of the
                // lowercased file path and the bucket name is the lowercased file name.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.TITLE, getString(R.string.app_name));
                values.put(MediaStore.Video.Media.DESCRIPTION, getString(R.string.app_name));
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Video.Media.BUCKET_ID, videoFile.toString().toLowerCase(Locale.US).hashCode());
                values.put(MediaStore.Video.Media.BUCKET_DISPLAY_NAME, videoFile.getName().toLowerCase(Locale.US));
                path = videoFile.getAbsolutePath();
                values.put(MediaStore.Video.Media.DATA, path);

                getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                mediaAdded = true;
            } catch (Exception e) {
            }
            // If the media store insert threw, the file is handed to the media scanner instead.
            if (!mediaAdded) {
                try {
                    MediaScannerConnection.scanFile(this, new String[]{videoFile.getAbsolutePath()}, (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public final void toggleRecording() {
        // A second tap re-enables the camera and filter buttons and stops through finishRecording.
        if (recording) {
            switchCameraButton.setEnabled(true);
            filterButton.setEnabled(true);
            effectButton.setEnabled(true);
            switchCameraButton.setImageResource(R.drawable.selector_rotate_cam);
            filterButton.setImageResource(R.drawable.thermal_filter_button);
            Toast.makeText(this, "Video Recorded Successfully", Toast.LENGTH_SHORT).show();
            finishRecording();
            return;
        }
        // While recording, camera switching and the filter button are locked and the filter row is
        // hidden; the start task runs after the timer delay, with a countdown ticker when that
        // delay is non-zero.
        effectButton.setEnabled(true);
        switchCameraButton.setEnabled(false);
        filterButton.setEnabled(false);
        filterHidden = true;
        switchCameraButton.setImageResource(R.drawable.front_camera_press_button);
        filterButton.setImageResource(R.drawable.thermal_filter_button);
        filterLayout.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new CameraTask(this,3), TimerDelay.get(this));
        if (TimerDelay.get(this) != 0) {
            timeText.setText("");
            Handler handler = new Handler();
            handler.postDelayed(new CountdownTicker(this,handler,1), 1000);
        }
    }

    public final void turnOffFlash() {
        String flashMode = "";
        // Acts only while flashOn is set; if setting the mode throws, flashOn stays true.
        if (flashOn) {
            try {
                Camera.Parameters params = cameraHolder.camera.getParameters();
                flashMode = "off";
                params.setFlashMode(flashMode);
                cameraHolder.camera.setParameters(params);
                flashOn = false;
                flashButton.setSelected(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the draw order zoom, then exposure, then effect, then the recording renderer, and
     * installs it on the current glView, so addGlView must have run first.
     */
    public final void setupFilters() {
        LinkedList linkedList = new LinkedList();
        this.zoomFilter = new TransformFilter();
        linkedList.add(this.zoomFilter);
        this.brightnessFilter = new ExposureFilter();
        linkedList.add(this.brightnessFilter);
        SecondaryFilter k = new SecondaryFilter();
        new BrightnessSeekListener(k);
        new BrightnessSeekListener(this.brightnessFilter);
        this.effectFilter = new IntensityFilter();
        linkedList.add(this.effectFilter);
        this.eglRenderer = new EglRenderer();
        linkedList.add(this.eglRenderer);
        new BrightnessSeekListener(this.brightnessFilter);
        // Fresh filters start without the current state, so zoom and exposure are pushed into them
        // right after installation.
        this.glView.setFilter(new FilterGroup(linkedList));
        applyZoom();
        setAmplitude(this.ampValue);
    }

    // Flags device movement so auto focus can react when the phone is moved.
    @Override
    public final void onSensorChanged(SensorEvent event) {
        float θxAccel = event.values[0];
        float θyAccel = event.values[1];
        float θzAccel = event.values[2];
        // Change per axis, in m/s², that counts as movement between two accelerometer readings.
        final float ROTATION_SPEED_THRESHOLD = 0.5f;
        // The first reading only stores a baseline, since there is nothing to compare it with yet.
        if (sensorInitialized) {
            float deltaX = Math.abs(lastX1 - θxAccel);
            float deltaY = Math.abs(lastY1 - θyAccel);
            float deltaZ = Math.abs(lastZ1 - θzAccel);
            // Movement is only recorded while auto focus is on; one axis above 0.5 is enough.
            // Example: x going from 0.1 to 0.8 changes by 0.7 and sets motionDetected.
            if (autoFocusEnabled && (deltaX > ROTATION_SPEED_THRESHOLD || deltaY > ROTATION_SPEED_THRESHOLD || deltaZ > ROTATION_SPEED_THRESHOLD)) {
                motionDetected = true;
                lastMotionTime = new Date().getTime();
            }
        } else {
            lastX1 = θxAccel;
            lastY1 = θyAccel;
            lastZ1 = θzAccel;
            sensorInitialized = true;
        }
        // The latest reading becomes the baseline for the next event, whether or not movement was
        // found.
        lastX1 = θxAccel;
        lastY1 = θyAccel;
        lastZ1 = θzAccel;
    }

    /**
     * Resets all five filter labels to a transparent background and white text, then marks the
     * chosen one with the pressed background and teal text.
     */
    public final void highlightFilter(TextView selectedFilter) {
        filterText1.setBackgroundColor(Color.TRANSPARENT);
        filterText2.setBackgroundColor(Color.TRANSPARENT);
        filterText3.setBackgroundColor(Color.TRANSPARENT);
        filterText4.setBackgroundColor(Color.TRANSPARENT);
        filterText5.setBackgroundColor(Color.TRANSPARENT);

        filterText1.setTextColor(Color.WHITE);
        filterText2.setTextColor(Color.WHITE);
        filterText3.setTextColor(Color.WHITE);
        filterText4.setTextColor(Color.WHITE);
        filterText5.setTextColor(Color.WHITE);
        selectedFilter.setBackgroundResource(R.drawable.thermal_press_square);
        String teal = "#1fc0ef";
        selectedFilter.setTextColor(Color.parseColor(teal));
    }

    // Picks the hardware zoom step whose ratio range contains the requested zoom, or the last step.
    public final int findZoomIndex(List<Integer> list) {
        for (int i = 0; i < list.size() - 1; ++i) {
            int left = list.get(i);
            int right = list.get(i + 1);
            int divisor = 100;
            // Ratios are percentages, so 150 means 1.5x. Example with ratios 100, 150, 200, 400:
            // zoom 1.7 gives index 1, zoom 2.0 also gives index 1 because the first matching range
            // wins, and zoom 6 matches none and gives index 3. A single-ratio list skips the loop
            // and gives 0.
            boolean inRange = left / (double)divisor <= zoomValue && zoomValue <= right / (double)divisor;
            if (inRange) {
                return i;
            }
        }
        return list.size() - 1;
    }

    public final void applyZoom() {
        try {
            // If no camera is open or reading the parameters throws, the hardware step is skipped
            // and the scale set by the caller is kept.
            Camera.Parameters params = this.cameraHolder.camera.getParameters();
            if (params.isZoomSupported()) {
                List<Integer> zoomRatios = params.getZoomRatios();
                // A missing or empty ratio list is treated as a single 1x step.
                if (zoomRatios == null || zoomRatios.size() == 0) {
                    zoomRatios = new ArrayList();
                    zoomRatios.add(100);
                }
                int zoomIndex = findZoomIndex(zoomRatios);
                // setParameters is only called when the step changes, so repeated calls with the
                // same zoom do not touch the camera.
                if (params.getZoom() != zoomIndex) {
                    params.setZoom(zoomIndex);
                    cameraHolder.camera.setParameters(params);
                }
                // Below the last step the hardware covers the zoom and GL scale stays 1; at the
                // last step GL scales by the remainder. Example: last ratio 400 and zoom 6 give
                // scale 6 / 4.0 = 1.5.
                if (zoomIndex < zoomRatios.size() - 1) {
                    float minScale = 1.0f;
                    scale = minScale;
                } else {
                    int systemZoom = zoomRatios.get(zoomIndex);
                    float adjustment = systemZoom / 100.0f;
                    scale = (float) (zoomValue / adjustment);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds a 4x4 matrix that scales evenly by scale and queues it for the zoom filter's next
        // draw.
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        Matrix.scaleM(matrix, 0, scale, scale, scale);
        if (zoomFilter != null) {
            zoomFilter.matrix = matrix;
            MatrixUniformTask zoomCommand = new MatrixUniformTask(zoomFilter.matrixLocation, matrix, 1);
            zoomFilter.runOnDraw(zoomCommand);
            // The hint strings have no conversions, so the hint text is a fixed pattern; the wider
            // pattern is chosen from zoom 9.999 up.
            if (zoomValue < 9.999f) {
                Locale US = Locale.US;
                String s = String.format(US, "0.0 X 0000", zoomValue);
                zoomHintText.setText(s);
                String zoomHint = String.format(US, "%.1f X ZOOM", zoomValue);
                // Puts a space before every digit 1 in the label. Example: 12.5 becomes " 12.5 X
                // ZOOM" and 1.0 becomes " 1.0 X ZOOM".
                String zoomHintModified = zoomHint.replace("1", " 1");
                zoomText.setText(zoomHintModified);
            } else {
                Locale US = Locale.US;
                String s = String.format(US, "00.0 X 0000", zoomValue);
                zoomHintText.setText(s);
                String zoomHint = String.format(US, "%.1f X ZOOM", zoomValue);
                String zoomHintModified = zoomHint.replace("1", " 1");
                zoomText.setText(zoomHintModified);
            }
        }
    }

    public final void setZoom(float zoom) {
        zoomValue = zoom;
        final int MAX_ZOOM_LEVEL = 1000;
        final int MIN_ZOOM_LEVEL = 1;
        // Clamps to 1..1000. Example: 0.9 becomes 1.
        if (zoom > MAX_ZOOM_LEVEL) {
            zoomValue = MAX_ZOOM_LEVEL;
        } else if(zoom < MIN_ZOOM_LEVEL) {
            zoomValue = MIN_ZOOM_LEVEL;
        }
        // Starts from a purely GL zoom, which applyZoom replaces when the camera supports zoom.
        scale = zoomValue;
        applyZoom();
    }

    public final void setAmplitude(float amplitude) {
        final int MAX_EXPOSURE_LEVEL = 5;
        final int MIN_EXPOSURE_LEVEL = -2;
        ampValue = amplitude;
        // Clamps to -2..5. Example: 5.3 becomes 5.
        if (amplitude > MAX_EXPOSURE_LEVEL) {
            ampValue = MAX_EXPOSURE_LEVEL;
        } else if (amplitude < MIN_EXPOSURE_LEVEL) {
            ampValue = MIN_EXPOSURE_LEVEL;
        }
        // Nothing is drawn or labelled until setupFilters has created the brightness filter.
        if (brightnessFilter != null) {
            ExposureFilter brightnessFilterInstance = this.brightnessFilter;
            brightnessFilterInstance.exposure = ampValue;
            FloatUniformTask brightnessCommand = new FloatUniformTask(this.brightnessFilter.exposureLocation, ampValue);
            brightnessFilterInstance.runOnDraw(brightnessCommand);
            // Maps -2..5 onto 0..70 and then to a percentage, truncating the progress to an int.
            // Example: exposure 0 gives 20 and 20*100/70 = 28.571, shown as "28.57 1 % AMP" after
            // the digit 1 gets a leading space.
            int seekBarProgress = (int) ((ampValue + 2) * 10);
            float exposurePercent = (seekBarProgress * 100f) / 70f;
            String formattedAmp;
            // Only exposure 5 gives progress 70 and exactly 100, which gets its own fixed texts.
            if (exposurePercent == 100f) {
                String exposureText = " 100 % AMP";
                exposurePercentText.setText(exposureText);
                formattedAmp = "000 % 000";
                ampText.setText(formattedAmp);
            } else {
                ampText.setText("00.000 % 000");
                String formattedPercent;
                // Values below 10 get two leading spaces to keep the label width. Example:
                // exposure -2 gives "  0.000 % AMP".
                if (exposurePercent < 10) {
                    formattedPercent = "  %.3f %% AMP";
                } else {
                    formattedPercent = "%.3f %% AMP";
                }
                formattedAmp = String.format(Locale.US, formattedPercent, exposurePercent);
                TextView exposureTextView = exposurePercentText;
                String replacementAmp = formattedAmp.replace("1", " 1");
                exposureTextView.setText(replacementAmp);
            }
        }
    }

    public void zoom_x_touchedView(View view) {
        // Repeats only while the touch listener reports a hold; on release the step is reset to
        // 0.1 and no further repeat is posted.
        if (!touchHeld) {
            zoomStep = 0.1f;
            return;
        }
        int clickedViewId = view.getId();
        if (clickedViewId == R.id.zoom_x_img_amp_minus) {
            ampValue -= zoomStep;
            setAmplitude(ampValue);
        } else if (clickedViewId == R.id.zoom_x_img_amp_plus) {
            ampValue += zoomStep;
            setAmplitude(ampValue);
        } else if (clickedViewId == R.id.zoom_x_img_zoom_minus1) {
            zoomValue -= zoomStep;
            setZoom(zoomValue);
        }
        else if (clickedViewId == R.id.zoom_x_img_zoom_puls) {
            zoomValue += zoomStep;
            setZoom(zoomValue);
        }
        // Posts the next repeat 100 ms later. Example: with a 0.1 step, holding zoom plus for one
        // second adds about 1.0 to the zoom.
        int waitingTime = 100;
        new Handler().postDelayed(new DelayedAction(this,2,view), waitingTime);
    }

    @Override
    public final void onStart() {
        super.onStart();
        RotationTracker orientationTracker = this.rotationListener;
        // Registers this activity for the accelerometer at the normal rate; onSensorChanged then
        // runs on its readings.
        orientationTracker.sensorManager.registerListener(this, orientationTracker.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        // Registers the rotation tracker only when it is not already reporting here, so a second
        // onStart without an onStop does not register it twice.
        if (orientationTracker.callback != this) {
            orientationTracker.callback = this;
            // The sampling period is given in microseconds, so 16000 asks for about 62 readings
            // per second.
            int sensorDelay = 16000;
            Sensor rotationSensor = orientationTracker.rotationSensor;
            if (rotationSensor == null) {
                String sampleText = "xx";
                String logWarning = "Rotation vector sensor not available; will not provide orientation data.";
                Log.w(sampleText, logWarning);
            } else {
                orientationTracker.sensorManager.registerListener(orientationTracker, rotationSensor, sensorDelay);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        RotationTracker tracker = this.rotationListener;
        // Unregisters both listeners and clears the callback, so the next onStart registers them
        // again.
        tracker.sensorManager.unregisterListener(tracker);
        tracker.sensorManager.unregisterListener(this);
        tracker.callback = null;
    }

    // Hands the rotation tracker's pitch and roll to the water level.
    @Override
    public final void onOrientationChanged(float pitch, float roll) {
        attitudeIndicator.setAttitude(pitch, roll);
    }
}
