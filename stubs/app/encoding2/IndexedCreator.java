// Stand-in for Play services' generated safe-parcel creators under the name app/encoding2 uses (made by kind):
// kind 20 reads a ParcelableStringHolder back, field by field id (2 to 15), with the real SafeParcelReader.
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * createFromParcel ignores kind and reads every id from 2 to 15 as a string, skipping the rest; a
 * generated safe-parcel creator serves one class and reads each id by its field's own type.
 */
public final class IndexedCreator implements Parcelable.Creator<ParcelableStringHolder> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ParcelableStringHolder createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ParcelableStringHolder holder = new ParcelableStringHolder();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id < 2 || id > 15) {
                SafeParcelReader.skipUnknownField(parcel, header);
                continue;
            }
            String text = SafeParcelReader.createString(parcel, header);
            switch (id) {
                case 2: holder.text2 = text; break;
                case 3: holder.text3 = text; break;
                case 4: holder.text4 = text; break;
                case 5: holder.text5 = text; break;
                case 6: holder.text6 = text; break;
                case 7: holder.text7 = text; break;
                case 8: holder.text8 = text; break;
                case 9: holder.text9 = text; break;
                case 10: holder.text10 = text; break;
                case 11: holder.text11 = text; break;
                case 12: holder.text12 = text; break;
                case 13: holder.text13 = text; break;
                case 14: holder.text14 = text; break;
                default: holder.text15 = text; break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return holder;
    }

    @Override
    public ParcelableStringHolder[] newArray(int size) {
        return new ParcelableStringHolder[size];
    }
}
