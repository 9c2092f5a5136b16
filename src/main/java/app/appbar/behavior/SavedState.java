/*
 * Parcelable state for an app bar behavior: the superclass state first, then expanded, hidden,
 * scroll offset, scroll fraction and pinned, in that order.
 */
package app.appbar.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.s3_2;

import savedstate.ParcelSavedState;

public final class SavedState extends ParcelSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new s3_2(6);

    public boolean expanded;
    public boolean hidden;
    public int scrollOffset;
    public float scrollFraction;
    public boolean pinned;

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {

        out.writeParcelable(superState, flags);

        // Booleans are written as one byte each, 1 or 0, and the constructor reads them back as
        // nonzero. Its read order must match this write order exactly.
        out.writeByte((byte) (this.expanded ? 1 : 0));
        out.writeByte((byte) (this.hidden ? 1 : 0));
        out.writeInt(this.scrollOffset);
        out.writeFloat(this.scrollFraction);
        out.writeByte((byte) (this.pinned ? 1 : 0));
    }

    public SavedState(final Parcel in, final ClassLoader loader) {
        super(in, loader);

        this.expanded = in.readByte() != 0;
        this.hidden = in.readByte() != 0;
        this.scrollOffset = in.readInt();
        this.scrollFraction = in.readFloat();
        this.pinned = in.readByte() != 0;
    }
}
