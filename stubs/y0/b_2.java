package y0;

import android.app.Application;

/** Stand-in for AndroidX's MultiDexApplication; multidex is built in from API 21. */
public class b_2 extends Application {
}
