// Stand-in for the Firebase transport runtime's ClientMetrics under the shrunk name app/scan/BarcodeTask returns: the
// dropped events of each log source, as (reason, count) pairs.
package n3;

import java.util.List;
import java.util.Map;

public final class a_2 {
    public final Map<String, List<long[]>> a;

    public a_2(Map<String, List<long[]>> droppedBySource) {
        this.a = droppedBySource;
    }
}
