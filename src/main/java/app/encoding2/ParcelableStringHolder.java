/*
 * Parcelable holder of fourteen strings that writeToParcel emits as numbered string fields 2
 * through 15 inside one header-bracketed block.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

public final class ParcelableStringHolder extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableStringHolder> CREATOR = new IndexedCreator(20);
    public String text11;
    public String text12;
    public String text13;
    public String text14;
    public String text15;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text2;
    public String text9;
    public String text10;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the position endHeader needs to close the block, so every field
        // write must sit between the two calls.
        int headerPosition = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids, not declaration order, set the layout: textN is written under id N, so
        // changing an id changes what a reader of the parcel finds there.
        ParcelWriter.writeString(parcel, 2, this.text2);
        ParcelWriter.writeString(parcel, 3, this.text3);
        ParcelWriter.writeString(parcel, 4, this.text4);
        ParcelWriter.writeString(parcel, 5, this.text5);
        ParcelWriter.writeString(parcel, 6, this.text6);
        ParcelWriter.writeString(parcel, 7, this.text7);
        ParcelWriter.writeString(parcel, 8, this.text8);
        ParcelWriter.writeString(parcel, 9, this.text9);
        ParcelWriter.writeString(parcel, 10, this.text10);
        ParcelWriter.writeString(parcel, 11, this.text11);
        ParcelWriter.writeString(parcel, 12, this.text12);
        ParcelWriter.writeString(parcel, 13, this.text13);
        ParcelWriter.writeString(parcel, 14, this.text14);
        ParcelWriter.writeString(parcel, 15, this.text15);
        ParcelWriter.endHeader(parcel, headerPosition);
    }
}
