/*
 * Carries a name and a count and writes them to a Parcel as fields 1 and 2, enclosed by a header
 * that ParcelWriter.beginHeader opens and finishHeader closes with the position it returned.
 * Reading back goes through the CREATOR built by ParcelCreatorFactory.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreatorFactory;
import app.parcelable.BaseParcelable;
import app.parcelwriter.ParcelWriter;

public final class NamedCountParcel extends BaseParcelable {
    public static final Parcelable.Creator<NamedCountParcel> CREATOR;
    public final String name;
    public final int count;
    static {
        CREATOR = new ParcelCreatorFactory(3);
    }
    public NamedCountParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeInt(dest, 2, count);
        ParcelWriter.finishHeader(dest, header);
    }
}
