/*
 * List holder exposed through a(). One constructor fills it with a single Y7.c_2 starting at 0,
 * and applyToPath walks the list backwards, applying each t_2 entry to a Path through g_2.a.
 */
package app.storage;

import android.graphics.Path;
import android.util.Log;

import c2.t_2;

import java.util.ArrayList;

import m2.g_2;

import r0.Z_2;

public final class PartitionList implements Y7.b_2 {

    public final ArrayList partitions;

    /**
     * The int argument has no effect, because every branch makes an empty list.
     */
    public PartitionList(int by) {
        switch (by) {
            case 1:
                this.partitions = new ArrayList();
                break;
            case 2:
                this.partitions = new ArrayList();
                break;
            default:
                this.partitions = new ArrayList();
                break;
        }
    }

    public PartitionList() {
        this.partitions = new ArrayList();
    }

    public PartitionList(S7.a_2 blockInfo, W7.b_2 capacity) {
        this.partitions = new ArrayList();
        Log.i("b", "Found a device without partition table, yay!");
        // Integer division drops any remainder. 1,048,576 over 512 gives 2048, while 1,000 over
        // 512 gives 1 and logs the warning, and a zero divisor throws ArithmeticException.
        long blockCount = capacity.e() / blockInfo.e();
        if (capacity.e() % blockInfo.e() != 0) {
            Log.w("b", "fs capacity is not multiple of block size");
        }
        capacity.c();
        this.partitions.add(new Y7.c_2(0L, blockCount));
    }

    @Override
    public final ArrayList a() {
        return this.partitions;
    }

    public void applyToPath(Path path) {
        ArrayList arrayList = this.partitions;
        int size = arrayList.size();
        while (true) {
            size--;
            if (size < 0) {
                return;
            }
            t_2 chartPartition = (t_2) arrayList.get(size);
            Z_2 pathUtilsState = g_2.a;
            // Null entries and entries whose a is true are skipped. The rest pass d.k()/100,
            // e.k()/100 and f.k()/360, so 50, 25 and 90 become 0.5, 0.25 and 0.25.
            if (chartPartition != null && !chartPartition.a) {
                g_2.a(path, chartPartition.d.k() / 100.0f, chartPartition.e.k() / 100.0f, chartPartition.f.k() / 360.0f);
            }
        }
    }
}
