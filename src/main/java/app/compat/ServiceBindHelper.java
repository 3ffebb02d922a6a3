/*
 * Wraps platform calls added in Android Q (API 29): saving view attribute data for inspection on a
 * CoordinatorLayout or RecyclerView, and binding a service with callbacks delivered on an
 * Executor; ConnectionTracker calls the last one only after its own version check.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.intven.varo.R;

import java.util.concurrent.Executor;

public abstract class ServiceBindHelper {
    public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attr, TypedArray a) {
        // Uses the coordinatorLayoutStyle theme attribute as the default style and no default
        // style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attr, a, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void saveRecyclerAttributes(RecyclerView recyclerView, Context context, int[] attrs, AttributeSet attr, TypedArray a, int defStyleAttr) {
        recyclerView.saveAttributeDataForStyleable(context, attrs, attr, a, defStyleAttr, 0);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent service, ServiceConnection conn, Executor executor) {
        return context.bindService(service, 4225, executor, conn);
    }
}
