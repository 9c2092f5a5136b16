package app.creator;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.NamedCountParcel;
import app.parcel.StringPairParcel;

/**
 * Stand-in for Play services' generated SafeParcel creators, by code: 2 reads a StringPairParcel (String fields 1
 * and 2), 3 a NamedCountParcel (String field 1, int field 2), from what ParcelWriter wrote. Unknown fields are skipped.
 */
@SuppressWarnings("rawtypes")
public final class ParcelCreatorFactory implements Parcelable.Creator {

    public final int code;

    public ParcelCreatorFactory(int code) {
        this.code = code;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int header = in.readInt();
        if ((header & 0xFFFF) != 20293) {
            // Play services throws its own SafeParcelReader.ParseException here, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = size(in, header);
        end += in.dataPosition();
        String first = null;
        String second = null;
        int count = 0;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int size = size(in, field);
            int start = in.dataPosition();
            int id = field & 0xFFFF;
            if (id == 1) {
                first = in.readString();
            } else if (id == 2 && code == 3) {
                count = in.readInt();
            } else if (id == 2) {
                second = in.readString();
            }
            in.setDataPosition(start + size);
        }
        // No end check after the loop; Play services throws when reading ran past the object's
        // end.
        return code == 3 ? new NamedCountParcel(first, count) : new StringPairParcel(first, second);
    }

    /** The size half of a field header, or the int after it when that half is 0xFFFF. */
    private static int size(Parcel in, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    @Override
    public Object[] newArray(int size) {
        return code == 3 ? new NamedCountParcel[size] : new StringPairParcel[size];
    }
}
