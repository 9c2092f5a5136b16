package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for AndroidX's AbsSavedState: a saved state that carries its superclass's state first (read here, written by the subclass). */
public abstract class ParcelSavedState implements Parcelable {

    public Parcelable superState;

    protected ParcelSavedState(Parcel source, ClassLoader loader) {
        // AndroidX's AbsSavedState keeps EMPTY_STATE for a null super state; here null stays.
        superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
