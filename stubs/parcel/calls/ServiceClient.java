// Stand-in for the measurement client (the SDK's service holder) under the name parcel/calls/ParcelWriteCall
// gives it (parcel.calls.ServiceClient): holds the bound service.
package parcel.calls;

public class ServiceClient {
    public BarChartRenderer service;

    public ServiceClient(BarChartRenderer service) {
        this.service = service;
    }
}
