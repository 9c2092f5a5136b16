package androidx.multidex;

import android.app.Application;

/** Stand-in for AndroidX's MultiDexApplication; multidex is built in from API 21. */
public class MultiDexApplication extends Application {
}
