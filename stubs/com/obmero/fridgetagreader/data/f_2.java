// Stand-in for the Firebase transport runtime's ClientMetrics.Builder under the shrunk name app/scan/BarcodeTask hands
// on: it collects each log source's dropped events and builds the metrics.
package com.obmero.fridgetagreader.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class f_2 {
    private final Map<String, List<long[]>> sources = new LinkedHashMap<>();

    public f_2 a(String logSource, List<long[]> dropped) {
        sources.put(logSource, dropped);
        return this;
    }

    public n3.a_2 b() {
        return new n3.a_2(sources);
    }
}
