// Stand-in for the measurement client's activity lifecycle callbacks under the name parcel/calls/ParcelWriteCall
// gives them (parcel.calls.LifecycleCallbacks): holds the client whose service the calls go to.
package parcel.calls;

public class LifecycleCallbacks {
    public final ServiceClient client;

    public LifecycleCallbacks(ServiceClient client) {
        this.client = client;
    }
}
