/*
 * Keeps app-wide start-up state: on process start it stores the first-launch time once in the
 * default shared preferences, and it offers a static check for an internet-capable network that
 * the screens call before requesting ads.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import java.util.Date;


public class CameraApplication extends MultiDexApplication {
    /**
     * SplashActivityApp reads the "Policy" preference with defaultCode != 0 as its default, so
     * this value of 0 makes that default false.
     */
    public static final int defaultCode = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        int deviceHeight = getResources().getDisplayMetrics().heightPixels;
        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The timestamp is written only when the key is absent, so later launches keep the first
        // value; apply saves it in the background.
        if (!prefs.contains("FIRST_LAUNCH")) {
            Date date = new Date();
            prefs.edit().putLong("FIRST_LAUNCH", date.getTime()).apply();
        }

    }
    /**
     * From API 23 it checks that the active network reports the internet capability; below that, a
     * network that is still connecting also counts. When capabilities or network info are null,
     * the result stays false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null) {
                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    result = true;
                }
            }
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                result = true;
            }
        }

        return result;
    }

}
