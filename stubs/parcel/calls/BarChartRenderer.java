// Stand-in for the measurement service's remote interface (IAppMeasurementDynamiteService) under the name
// parcel/calls/ParcelWriteCall gives it (parcel.calls.BarChartRenderer); ServiceProxy is its binder proxy.
package parcel.calls;

import android.os.IInterface;

public interface BarChartRenderer extends IInterface {
}
