/*
 * Runs the launch screen: onCreate paints the system bars white, starts mobile ads initialization
 * once through the shared object from i2_2.c(), and then either loads the splash interstitial at
 * once or, when the "getLoadAdShared" flag in "LoadAdShared" is not set, first hands this activity
 * and a SplashLoadCallback to consentForm. loadSplashAd asks for the interstitial only when online
 * and otherwise calls openNextScreen. openNextScreen picks the privacy policy, permission or main
 * screen from the stored "Policy" flag and hasAllPermissions, then finishes the splash. onResume
 * and onPause register and unregister connectivityReceiver for "ACTION_UPDATE_DATA" by editing
 * LocalBroadcastManager's tables directly under its lock.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.w_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.a_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.sc1;
import com.google.android.gms.internal.ads.yn;

import ui.ActivityHolder;

import java.util.ArrayList;

import l3.g2_2;
import l3.h2_2;
import l3.i2_2;
import l3.q_2;
import l3.t2_2;

import listeners.AdsInitListener;
import app.camera.events.BrightnessSeekListener;
import app.camera.events.InterstitialLoadListener;
import app.camera.events.SplashLoadCallback;
import app.camera.events.UpdateReceiver;

import p3.b_2;

import r4.a0_2;
import r4.c_2;
import r4.i_2;
import r4.l_2;
import r4.n0_2;
import r4.n_2;
import r4.o0_2;
import r4.q0_2;
import r4.t0_2;
import r4.t_2;
import r4.u0_2;

import x.e_2;

public class SplashActivityApp extends AppCompatActivity {

    public static final int defaultCode = 0;
    public u0_2 consentForm;
    /**
     * Checked on API 33 and up. hasAllPermissions reads both arrays by index, so the order of
     * entries must stay as it is.
     */
    public final String[] mediaPermissions = new String[]{
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.RECORD_AUDIO};
    /**
     * Checked from API 23 up to 32, read by index like mediaPermissions.
     */
    public final String[] storagePermissions = new String[]{
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO};
    /**
     * One instance for the activity's lifetime: onPause finds and removes the records that
     * onResume added by comparing against this object.
     */
    public final UpdateReceiver connectivityReceiver = new UpdateReceiver(10, this);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        int deviceVersion = Build.VERSION.SDK_INT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.zoom_x_white));
        window.setNavigationBarColor(getResources().getColor(R.color.zoom_x_white));
        window.getDecorView().setBackgroundColor(getResources().getColor(R.color.zoom_x_white));
        // Bits are added by API level: on API 26 and up n ends as 0x2000 | 0x10 = 0x2010, on 23 to
        // 25 only 0x2000, and below 23 it stays 0.
        int n = 0;
        if (deviceVersion >= 23) {
            n |= 0x2000;
        }
        if (deviceVersion >= 26) {
            n |= 0x10;
        }
        window.getDecorView().setSystemUiVisibility(n);

        setContentView(R.layout.splash_app);

        // Mobile ads initialization: queue the listener and start only once
        AdsInitListener initListener = new AdsInitListener();
        i2_2 settingManager = i2_2.c();
        // Three cases under lock a. With flag c already set, the listener only joins list b;
        // otherwise, with flag d set, b() is called; otherwise this call sets c, queues the
        // listener and alone goes on to start. Setting c inside the lock keeps a later call from
        // starting a second time.
        boolean startInitialization = false;
        synchronized (settingManager.a) {
            if (settingManager.c) {
                settingManager.b.add(initListener);
            } else if (settingManager.d) {
                settingManager.b();
            } else {
                settingManager.c = true;
                settingManager.b.add(initListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // The start-up work runs under the separate lock e, outside lock a, so other callers
            // can still queue listeners meanwhile.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.u3(new h2_2(settingManager));
                    settingManager.f.z2(new yn());
                    RequestConfiguration requestConfiguration = settingManager.g;
                    // -1 is the unspecified value for both tags, so the configuration is passed on
                    // only when at least one was set; a failure there is logged and start-up
                    // continues.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1
                            || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            settingManager.f.X0(new t2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            sc1.X("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    sc1.a0("MobileAdsSettingManager initialization failed", e);
                }
                jh.a(this);
                eh initFlag = jh.ha;
                // Two flag checks pick where the final step runs: on executor b_2.a with mode 0,
                // on b_2.b with mode 1, or directly on this thread through e(this).
                if ((Boolean) li.a.m() && (Boolean) q_2.d.c.a(initFlag)) {
                    sc1.N("Initializing on bg thread");
                    b_2.a.execute(new g2_2(settingManager, this, 0));
                } else if ((Boolean) li.b.m() && (Boolean) q_2.d.c.a(initFlag)) {
                    b_2.b.execute(new g2_2(settingManager, this, 1));
                } else {
                    sc1.N("Initializing on calling thread");
                    settingManager.e(this);
                }
            }
        }

        // The flag defaults to false, so unless it has been stored as true the consentForm path
        // below runs instead of the ad.
        if (getSharedPreferences("LoadAdShared", MODE_PRIVATE).getBoolean("getLoadAdShared", false)) {
            loadSplashAd();
        } else {
            v5.b_2 params = new v5.b_2();
            params.a = false;
            v5.b_2 consentRequestParameters = new v5.b_2(params);
            // The object is fetched from the component that c_2.c returns for this activity;
            // SplashLoadCallback and a BrightnessSeekListener with code 1 are the two callbacks it
            // receives.
            consentForm = (u0_2) ((q0_2) c_2.c(SplashActivityApp.this).l).a();
            consentForm.a(this, consentRequestParameters, new SplashLoadCallback(this), new BrightnessSeekListener(1, this));
        }
    }

    /**
     * Builds a form object by hand from the providers of c_2.c(this) and asks it to load for this
     * activity, reporting to a new SplashLoadCallback. It must run on the main thread; otherwise
     * it throws IllegalStateException.
     */
    public final void loadConsentForm() {
        ActivityHolder activity = new ActivityHolder(SplashActivityApp.this);
        SplashLoadCallback callback = new SplashLoadCallback(SplashActivityApp.this);
        r4.m_2 formLoader = (r4.m_2) ((q0_2) c_2.c(SplashActivityApp.this).f).a();
        Handler mainHandler = a0_2.a;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        n_2 formConfig = (n_2) formLoader.b.get();
        // With no stored configuration nothing is built, and the same callback receives an error
        // object from t0_2 instead, so the caller gets one result path either way.
        if (formConfig == null) {
            callback.onFinished(new t0_2("No available form can be built.", 3).a());
        } else {
            // Assemble the form from the consent component's providers, then load it
            r4.e_2 formFactory = (r4.e_2) formLoader.a.a();
            c_2 component = formFactory.a;
            q0_2 applicationProvider = (q0_2) component.b;
            q0_2 formViewProvider = o0_2.b(new i_2(applicationProvider, 1));
            a_2 configHolder = new a_2(formConfig);
            n0_2 formProvider = new n0_2();
            q0_2 handlerProvider = (q0_2) component.h;
            q0_2 executorProvider = (q0_2) component.i;
            q0_2 consentInfoProvider = (q0_2) component.c;
            t_2 formClient = new t_2(applicationProvider, formViewProvider, handlerProvider, executorProvider, formProvider, consentInfoProvider);
            r4.q_2 formWebClient = new r4.q_2(formViewProvider, formClient);
            q0_2 dataProvider = (q0_2) component.d;
            // formViewProvider is shared by the client, the web client and this instance provider,
            // so all three use the same provider object.
            q0_2 formInstanceProvider = o0_2.b(new w_2(applicationProvider, dataProvider, formViewProvider, consentInfoProvider, configHolder, formWebClient));
            // formProvider accepts its delegate l only once, and a second assignment throws; a
            // fresh n0_2 is built above for each call.
            if (formProvider.l != null) {
                throw new IllegalStateException();
            }
            formProvider.l = formInstanceProvider;
            ((l_2) formProvider.a()).a(activity, callback);
        }
    }

    public final void loadSplashAd() {
        try {
            // Offline, the ad is skipped and the next screen opens at once; an exception from
            // either path is rethrown unchecked.
            if (CameraApplication.isNetworkAvailable(getApplicationContext())) {

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                // InterstitialLoadListener with code 0 receives the load outcome for this
                // activity.
                InterstitialAd.load(SplashActivityApp.this, getString(R.string.int_splash_high_floor), adRequest, new InterstitialLoadListener(SplashActivityApp.this, 0));
            } else {
                openNextScreen();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns false at the first permission that is not granted. From API 33 the four media
     * permissions are checked, and from API 23 the four storage permissions; below API 23 it
     * returns true, since permissions are granted at install time there. Each result of e_2.a is
     * compared with PERMISSION_GRANTED.
     */
    public final boolean hasAllPermissions() {
        int deviceVersion = Build.VERSION.SDK_INT;
        if (deviceVersion >= Build.VERSION_CODES.TIRAMISU) {
            final int readImagesPermission = e_2.a(this,
                mediaPermissions[0]);
            final int cameraPermission = e_2.a(this,
                mediaPermissions[1]);
            final int readVideoPermission = e_2.a(this,
                mediaPermissions[2]);
            final int recordAudioPermission = e_2.a(this,
                mediaPermissions[3]);
            if (readImagesPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (readVideoPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

            // The camera result is checked last, as the return value itself.
            return cameraPermission == PackageManager.PERMISSION_GRANTED;
        }

        if (deviceVersion >= Build.VERSION_CODES.M) {
            final int writeExternalStoragePermission = e_2.a(this,
                storagePermissions[0]);

            final int readExternalStoragePermission = e_2.a(this,
                storagePermissions[1]);

            final int cameraPermission = e_2.a(this,
                storagePermissions[2]);

            final int recordAudioPermission = e_2.a(this,
                storagePermissions[3]);

            if (writeExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (readExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    public final void openNextScreen() {
        try {
            Intent intent;
            SharedPreferences sharedPreferences = getSharedPreferences("Reminder", MODE_PRIVATE);
            // With CameraApplication.defaultCode at 0 the default is false, so a fresh install
            // goes to the privacy policy screen first.
            Boolean policy = sharedPreferences.getBoolean("Policy", CameraApplication.defaultCode != 0);
            if (policy) {
                // The main screen opens only when the policy flag is set and hasAllPermissions
                // passes; otherwise the permission screen opens.
                if (hasAllPermissions()) {
                    intent = new Intent(SplashActivityApp.this, ActivityMainSplash.class);
                } else {
                    intent = new Intent(SplashActivityApp.this, ActivityPermissionStorage.class);
                    // CLEAR_TASK takes effect together with NEW_TASK, so the new screen starts a
                    // fresh task with the splash cleared; the main screen intent carries no such
                    // flags.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {
                intent = new Intent(SplashActivityApp.this, ActivityPrivacyPolicy.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startActivity(intent);
            // finish removes the splash so back does not return to it; if anything above throws,
            // the exception is dropped and the splash stays open.
            finish();
        } catch (Exception ex) {
        }
    }

    @Override
    public final void onPause() {
        // Unregister the receiver from the local broadcast manager
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        UpdateReceiver receiver = connectivityReceiver;
        // Mirrors LocalBroadcastManager.unregisterReceiver: each record of this receiver is
        // removed from mReceivers and marked dead, then its entries are taken out of each action's
        // list.
        synchronized (broadcastManager.mReceivers) {
            ArrayList records = (ArrayList) broadcastManager.mReceivers.remove(receiver);
            if (records != null) {
                // Lists are walked from the end so that removing by index does not shift entries
                // still to be visited.
                for (int i = records.size() - 1; i >= 0; i--) {
                    LocalBroadcastManager.ReceiverRecord record = (LocalBroadcastManager.ReceiverRecord) records.get(i);
                    record.dead = true;
                    for (int j = 0; j < record.filter.countActions(); j++) {
                        String action = record.filter.getAction(j);
                        ArrayList actionRecords = (ArrayList) broadcastManager.mActions.get(action);
                        if (actionRecords != null) {
                            for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                LocalBroadcastManager.ReceiverRecord actionRecord = (LocalBroadcastManager.ReceiverRecord) actionRecords.get(k);
                                if (actionRecord.receiver == receiver) {
                                    actionRecord.dead = true;
                                    actionRecords.remove(k);
                                }
                            }
                            // An action whose list is now empty is dropped from mActions entirely.
                            if (actionRecords.size() <= 0) {
                                broadcastManager.mActions.remove(action);
                            }
                        }
                    }
                }
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Register the receiver with the local broadcast manager
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        UpdateReceiver receiver = connectivityReceiver;
        // One record per registration is added both to the receiver's list and to the list for
        // each filter action, creating a list of capacity 1 the first time. A resume without a
        // matching pause would add a second record for the same receiver; onPause removes all of
        // them.
        IntentFilter filter = new IntentFilter("ACTION_UPDATE_DATA");
        synchronized (broadcastManager.mReceivers) {
            LocalBroadcastManager.ReceiverRecord record = new LocalBroadcastManager.ReceiverRecord(receiver, filter);
            ArrayList records = (ArrayList) broadcastManager.mReceivers.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.mReceivers.put(receiver, records);
            }
            records.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) broadcastManager.mActions.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.mActions.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
        super.onResume();
    }
}
