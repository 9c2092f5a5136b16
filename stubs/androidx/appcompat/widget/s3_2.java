package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.appbar.behavior.SavedState;

/** Stand-in for a library's int-coded Parcelable creator; code 6 (the only one used) restores the app bar's SavedState. */
@SuppressWarnings("rawtypes")
public final class s3_2 implements Parcelable.ClassLoaderCreator {

    /**
     * The code is ignored, so every instance restores SavedState.
     */
    public s3_2(int code) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new SavedState(in, null);
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return new SavedState[size];
    }
}
