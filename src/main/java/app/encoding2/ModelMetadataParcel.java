/*
 * Immutable holder of a model's name, version, path, labels path, checksum and input and output
 * TensorSpecs, written to a Parcel as one object. writeToParcel wraps seven numbered fields in an
 * object header built with marker 20293. That is the value ParcelHelper.readObjectHeader checks in
 * a header's low 16 bits before it bounds the object.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.AbstractParcelable;

public final class ModelMetadataParcel extends AbstractParcelable {
    /**
     * Parcelable needs this public static CREATOR, built here from ModelMetadataCreator with
     * argument 6.
     */
    public static final Parcelable.Creator<ModelMetadataParcel> CREATOR = new ModelMetadataCreator(6);
    public final String checksum;
    public final String labelsPath;
    public final String modelName;
    public final String modelPath;
    public final String modelVersion;
    public final TensorSpec inputSpec;
    public final TensorSpec outputSpec;

    public ModelMetadataParcel(String str, String str2, String str3, String str4, String str5, TensorSpec tensorSpec, TensorSpec tensorSpec2) {
        this.modelName = str;
        this.modelVersion = str2;
        this.modelPath = str3;
        this.labelsPath = str4;
        this.checksum = str5;
        this.inputSpec = tensorSpec;
        this.outputSpec = tensorSpec2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginHeader goes to endHeader after the last field, so every field
        // write must fall between these two calls. Field numbers 1 to 7 follow the constructor's
        // argument order.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.modelName);
        ParcelWriter.writeString(parcel, 2, this.modelVersion);
        ParcelWriter.writeString(parcel, 3, this.modelPath);
        ParcelWriter.writeString(parcel, 4, this.labelsPath);
        ParcelWriter.writeString(parcel, 5, this.checksum);
        ParcelWriter.writeParcelable(parcel, 6, this.inputSpec, i);
        ParcelWriter.writeParcelable(parcel, 7, this.outputSpec, i);
        ParcelWriter.endHeader(parcel, beginHeader);
    }
}
