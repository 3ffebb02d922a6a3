// Stand-in for the Firebase transport runtime's loadClientMetrics cursor step under the shrunk name app/scan/BarcodeTask
// builds (kind 5): each row (log source, reason, count) joins its source's list, then the builder makes the metrics.
package X1;

import android.database.Cursor;

import com.obmero.fridgetagreader.data.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class h_2 implements q3.j_2 {
    private final q3.l_2 store;
    private final Map<String, List<long[]>> dropped;
    private final f_2 builder;
    private final int kind;

    public h_2(q3.l_2 store, Map dropped, f_2 builder, int kind) {
        this.store = store;
        this.dropped = dropped;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            dropped.computeIfAbsent(cursor.getString(0), source -> new ArrayList<>())
                    .add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        for (Map.Entry<String, List<long[]>> entry : dropped.entrySet()) {
            builder.a(entry.getKey(), entry.getValue());
        }
        return builder.b();
    }
}
