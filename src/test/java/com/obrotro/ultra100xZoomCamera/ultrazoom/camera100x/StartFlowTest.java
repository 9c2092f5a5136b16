/*
 * Robolectric tests of the launch path: CameraApplication records the first launch once;
 * SplashActivityApp runs consent, tries an interstitial when online and then routes exactly once
 * to the privacy policy, the permission screen or the main menu; and the policy, permission, intro
 * and main-menu screens each move on to the next step. setUp starts every test offline with
 * WRITE_SETTINGS denied, and the helpers change network, app-op, permission and preference state
 * before a screen is built, because screens read that state while they set up. next() reads what a
 * screen started and names it, skipping the permission-request intents Robolectric records.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** First launch, splash with the ad and consent stand-ins, policy, permissions, intro, main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The four runtime permissions the flow treats as complete; missing READ_MEDIA_VIDEO alone
     * still routes to the permission screen.
     */
    private static final String[] ALL = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO};
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        online(false);
        canWriteSettings(false);
    }

    private void online(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Null capabilities make the active network report nothing, so the app sees no internet;
        // online adds NET_CAPABILITY_INTERNET.
        NetworkCapabilities caps = null;
        if (online) {
            caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private void canWriteSettings(boolean allowed) {
        // Sets the WRITE_SETTINGS app-op for this uid and package to allowed or errored, which the
        // permission screen checks before moving on.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private void policyAccepted() {
        // The same "Reminder" preference key the policy screen's Continue button writes.
        app.getSharedPreferences("Reminder", Context.MODE_PRIVATE).edit().putBoolean("Policy", true).apply();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen or action started, skipping the system permission dialogs. */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // requestPermissions shows up as a started ACTION_REQUEST_PERMISSIONS intent, so these are
        // dropped to reach the real next screen.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // An explicit intent yields its simple class name, since the regex strips everything
        // through the last dot (".ActivityMainSplash" becomes "ActivityMainSplash"); an implicit
        // one yields its action; null means nothing more was started.
        return intent == null ? null : intent.getComponent() != null
                ? intent.getComponent().getShortClassName().replaceFirst("^.*\\.", "") : intent.getAction();
    }

    private SplashActivityApp splash() {
        SplashActivityApp splash = Robolectric.buildActivity(SplashActivityApp.class).setup().get();
        // Runs tasks posted during setup, which include the splash's routing.
        idle();
        return splash;
    }

    @Test
    public void firstLaunchIsStoredOnce() throws Exception {
        // Robolectric already created the application before the test; after a 5 ms pause a fresh
        // timestamp would differ, so an equal value proves onCreate kept the first one.
        long first = PreferenceManager.getDefaultSharedPreferences(app).getLong("FIRST_LAUNCH", -1);
        assertTrue(first > 0);
        Thread.sleep(5);
        ((CameraApplication) app).onCreate();
        assertEquals(first, PreferenceManager.getDefaultSharedPreferences(app).getLong("FIRST_LAUNCH", -1));
    }

    @Test
    public void splashRunsConsentThenRoutesOnce() {
        SplashActivityApp splash = splash();
        // A non-null consentForm shows consent ran; the null second next() proves the splash
        // routed only once.
        assertNotNull(splash.consentForm);
        assertEquals("ActivityPrivacyPolicy", next(splash));
        assertNull(next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashInterstitialFailsTwiceThenRoutes() {
        online(true);
        ShadowLog.clear();
        SplashActivityApp splash = splash();
        // Online, the interstitial load logs twice under this tag, one entry per failed attempt,
        // and routing still happens exactly once.
        assertEquals(2, ShadowLog.getLogsForTag("interstitialAd==>").size());
        assertEquals("ActivityPrivacyPolicy", next(splash));
        assertNull(next(splash));
    }

    @Test
    public void loadAdSharedSkipsConsent() {
        // With "getLoadAdShared" set, the splash never builds a consent form yet still routes.
        app.getSharedPreferences("LoadAdShared", 0).edit().putBoolean("getLoadAdShared", true).apply();
        SplashActivityApp splash = splash();
        assertNull(splash.consentForm);
        assertEquals("ActivityPrivacyPolicy", next(splash));
    }

    @Test
    public void splashRoutesByPolicyAndPermissions() {
        policyAccepted();
        // Three of the four permissions in ALL; the splash is built again after the fourth is
        // granted.
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        SplashActivityApp splash = splash();
        assertFalse(splash.hasAllPermissions());
        assertEquals("ActivityPermissionStorage", next(splash));
        grant(Manifest.permission.READ_MEDIA_VIDEO);
        splash = splash();
        assertTrue(splash.hasAllPermissions());
        assertEquals("ActivityMainSplash", next(splash));
    }

    @Test
    public void updateReceiverLivesFromResumeToPause() {
        // Created and started but not resumed, so the receiver must not be registered yet.
        ActivityController<SplashActivityApp> controller = Robolectric.buildActivity(SplashActivityApp.class).create().start();
        SplashActivityApp splash = controller.get();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(splash);
        // LocalBroadcastManager keeps mReceivers keyed by receiver and mActions keyed by action;
        // both are checked so a single registration is made on resume and fully removed on pause.
        assertNull(manager.mReceivers.get(splash.connectivityReceiver));
        controller.resume();
        assertEquals(1, ((List) manager.mReceivers.get(splash.connectivityReceiver)).size());
        assertEquals(1, receivers(manager, splash));
        controller.pause();
        assertNull(manager.mReceivers.get(splash.connectivityReceiver));
        assertEquals(0, receivers(manager, splash));
    }

    /** Records of the splash's receiver for "ACTION_UPDATE_DATA". */
    private static int receivers(LocalBroadcastManager manager, SplashActivityApp splash) {
        List records = (List) manager.mActions.get("ACTION_UPDATE_DATA");
        int n = 0;
        // A missing action entry counts as zero records.
        for (Object record : records == null ? new ArrayList() : records) {
            n += ((LocalBroadcastManager.ReceiverRecord) record).receiver == splash.connectivityReceiver ? 1 : 0;
        }
        return n;
    }

    @Test
    public void bannerAnswerClosesPleaseWait() throws Exception {
        online(true);
        // The cache folder is an existing directory, and a.jpg under it only needs to be a path.
        String folder = app.getCacheDir().getPath();
        Intent[] screens = {new Intent(app, ActivityIntro.class), new Intent(app, ActivityMainSplash.class),
                new Intent(app, ActivityPermissionStorage.class), new Intent(app, ActivityPrivacyPolicy.class),
                new Intent(app, ActivityPrivacyPolicy2.class), new Intent(app, ActivityPhotoVideoPreview.class),
                new Intent(app, ActivityCreationPhotoVideoTab.class).putExtra("Name", "Recent Story")
                        .putExtra("path", folder).putExtra("type", "Status_Type"),
                new Intent(app, ActivitySharePreview.class).putExtra("path", folder + "/a.jpg").putExtra("type", "Images")};
        // Every screen exposes a static progressDialog field, read by reflection; once online and
        // idle, the dialog was shown and has already been closed by the banner's answer.
        for (Intent intent : screens) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle();
            ProgressDialog dialog = (ProgressDialog) screen.getClass().getField("progressDialog").get(null);
            assertTrue(ShadowDialog.getShownDialogs().contains(dialog));
            assertFalse(dialog.isShowing());

            // closed before the banner answers: the dialog goes with the screen
            ActivityController<? extends Activity> gone = Robolectric.buildActivity(Class.forName(intent.getComponent()
                    .getClassName()).asSubclass(Activity.class), intent).create();
            dialog = (ProgressDialog) screen.getClass().getField("progressDialog").get(null);
            assertTrue(dialog.isShowing());
            gone.destroy();
            assertFalse(dialog.isShowing());
            assertNull(screen.getClass().getField("progressDialog").get(null));
        }
    }

    @Test
    public void policyContinueStoresAndRoutes() {
        ActivityPrivacyPolicy policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        // The title view shows the screen's own policyText.
        assertEquals(policy.policyText, ((TextView) policy.findViewById(R.id.zoom_x_txt_app_title)).getText().toString());
        policy.findViewById(R.id.zoom_x_continue).performClick();
        assertTrue(app.getSharedPreferences("Reminder", Context.MODE_PRIVATE).getBoolean("Policy", false));
        assertEquals("ActivityPermissionStorage", next(policy));
        assertTrue(policy.isFinishing());

        // With every permission granted, Continue skips the permission screen and opens the main
        // menu.
        grant(ALL);
        policy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        policy.findViewById(R.id.zoom_x_continue).performClick();
        assertEquals("ActivityMainSplash", next(policy));

        ActivityPrivacyPolicy2 policy2 = Robolectric.buildActivity(ActivityPrivacyPolicy2.class).setup().get();
        policy2.findViewById(R.id.zoom_x_continue).performClick();
        assertTrue(policy2.isFinishing());
        // The second policy screen only closes and starts nothing.
        assertNull(next(policy2));
    }

    @Test
    public void permissionScreen() {
        grant(Manifest.permission.CAMERA);
        ActivityController<ActivityPermissionStorage> controller = Robolectric.buildActivity(ActivityPermissionStorage.class).setup();
        ActivityPermissionStorage screen = controller.get();
        ShadowActivity shadow = shadowOf(screen);

        // WRITE_SETTINGS is denied from setUp, so the switch opens the system write-settings
        // screen.
        screen.permissionSwitch.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next(screen));

        screen.findViewById(R.id.zoom_x_allow_permission).performClick();
        // Code 101 requests only the three permissions not yet granted, in this order, since
        // CAMERA was granted above.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));

        // A denial opens the rationale dialog; "later" closes it, while the second denial followed
        // by the other button opens this app's details page through a "package:" URI.
        screen.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.zoom_x_btn_later).performClick();
        assertFalse(dialog.isShowing());
        screen.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        ShadowDialog.getLatestDialog().findViewById(R.id.zoom_x_btn_do).performClick();
        Intent details = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());

        grant(ALL);
        canWriteSettings(true);
        // With everything granted and the app-op allowed, coming back through restart routes to
        // the intro and finishes the screen.
        controller.pause().stop().restart();
        assertEquals("ActivityIntro", next(screen));
        assertTrue(screen.isFinishing());

        ActivityPermissionStorage other = Robolectric.buildActivity(ActivityPermissionStorage.class).setup().get();
        other.findViewById(R.id.zoom_x_img_back).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void introOpensMainMenu() {
        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        // The intro's button opens the main menu and finishes the intro.
        intro.findViewById(R.id.zoom_x_allow_permission).performClick();
        assertEquals("ActivityMainSplash", next(intro));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainMenu() {
        ActivityMainSplash main = Robolectric.buildActivity(ActivityMainSplash.class).setup().get();
        main.findViewById(R.id.zoom_x_img_share_app).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must contain the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        main.findViewById(R.id.zoom_x_img_privacy).performClick();
        assertEquals("ActivityPrivacyPolicy2", next(main));

        // Without CAMERA and RECORD_AUDIO granted, the camera button asks with code 101 and starts
        // nothing until a result of all zeros (PERMISSION_GRANTED) arrives; the creation button
        // asks with code 102.
        main.findViewById(R.id.zoom_x_img_strat_camera).performClick();
        assertEquals(101, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(next(main));
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new int[]{0, 0});
        assertEquals("ActivityCamera100x", next(main));

        main.findViewById(R.id.zoom_x_img_creation).performClick();
        assertEquals(102, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNull(next(main));
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Once both permissions are granted, each button opens its screen directly.
        main.findViewById(R.id.zoom_x_img_strat_camera).performClick();
        assertEquals("ActivityCamera100x", next(main));
        main.findViewById(R.id.zoom_x_img_creation).performClick();
        // The creation screen gets the name, saved-folder path and type extras that PreviewTest
        // also passes to ActivityCreationPhotoVideoTab.
        Intent creation = shadowOf(main).getNextStartedActivity();
        assertEquals("Recent Story", creation.getStringExtra("Name"));
        assertEquals(storage.StoragePaths.basePath + app.getString(R.string.folder_name), creation.getStringExtra("path"));
        assertEquals("Status_Type", creation.getStringExtra("type"));

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
