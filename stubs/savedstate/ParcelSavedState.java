package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for AndroidX's AbsSavedState: a saved state that carries its superclass's state first. */
public abstract class ParcelSavedState implements Parcelable {

    public Parcelable superState;

    protected ParcelSavedState(Parcel source, ClassLoader loader) {
        superState = source.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
