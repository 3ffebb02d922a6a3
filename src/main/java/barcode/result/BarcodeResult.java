/*
 * Carries scanned barcode strings together with the photo they came from, as a Parcelable so it
 * can travel in a fragment's argument Bundle; both parts must be non-null when it is constructed.
 */
package barcode.result;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.parcel.ParcelCreator;

public final class BarcodeResult implements Parcelable {
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelCreator(12);
    public final List barcodes;
    public final Bitmap image;

    public BarcodeResult(ArrayList arrayList, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(arrayList, "barcodes");
        Intrinsics.checkNotNullParameter(bitmap, "image");
        this.barcodes = arrayList;
        this.image = bitmap;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel order matters: the string list is written first and the bitmap second, so reading
        // must take them back in the same order.
        parcel.writeStringList(this.barcodes);
        parcel.writeParcelable(this.image, i);
    }
}
