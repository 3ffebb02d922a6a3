// Stand-in for Play services' AbstractSafeParcelable under the name app/encoding2/ModelMetadataParcel extends
// (the one of app.parcel.ParcelableBase).
package parcels;

public abstract class AbstractParcelable extends app.parcel.ParcelableBase {
}
