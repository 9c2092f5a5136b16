/*
 * Carries two strings and writes them to a Parcel as fields 1 and 2, between
 * ParcelWriter.beginHeader and a finishHeader call that takes the position beginHeader returned.
 * Objects are rebuilt from a Parcel through the CREATOR made by ParcelCreatorFactory.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreatorFactory;
import app.parcelable.BaseParcelable;
import app.parcelwriter.ParcelWriter;

public final class StringPairParcel extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR;
    public final String first;
    public final String second;
    static {
        CREATOR = new ParcelCreatorFactory(2);
    }
    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, first);
        ParcelWriter.writeString(dest, 2, second);
        ParcelWriter.finishHeader(dest, header);
    }
}
