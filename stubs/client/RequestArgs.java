// Stand-in for the parcelable request of a Play services remote call under the name app/sync/ContactsDao gives
// (client.RequestArgs); no members are called beyond Parcelable's.
package client;

import android.os.Parcelable;

public interface RequestArgs extends Parcelable {
}
