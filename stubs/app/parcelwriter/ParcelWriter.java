package app.parcelwriter;

import android.os.Parcel;

/**
 * Stand-in for Play services' SafeParcelWriter. Each field is an int header, (size << 16) | id, then its value; a
 * field of variable size has 0xFFFF as its size half and the size in the next int. An object is such a field,
 * id 20293, around all of its own fields.
 */
public final class ParcelWriter {

    /** Writes a variable-size field header with a size still to fill in; returns where the data starts. */
    public static int beginHeader(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Fills in the size of the field whose data started at start. */
    public static void finishHeader(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    /** A null value is left out. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(dest, id);
        dest.writeString(value);
        finishHeader(dest, start);
    }

    public static void writeInt(Parcel dest, int id, int value) {
        dest.writeInt(4 << 16 | id);
        dest.writeInt(value);
    }
}
