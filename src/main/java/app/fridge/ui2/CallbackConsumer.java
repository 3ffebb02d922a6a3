/*
 * Adapts a Kotlin one-argument function to the T6.c_2 interface: f hands each value it receives
 * straight to the stored function and drops whatever that function returns.
 */
package app.fridge.ui2;

import app.common.Constants;

import com.obmero.fridgetagreader.presentation.fragments.ReportHistoryFragment;
import com.obmero.fridgetagreader.presentation.reportviewer.ReportViewerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements T6.c_2 {
    /**
     * Selects a switch branch in f; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackConsumer(int i, kotlin.jvm.functions.Function1 function) {
        this.kind = i;
        this.callback = function;
    }

    @Override // T6.c_2
    public final void f(Object obj) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function = this.callback;
        // All five branches do the same thing, so the kind value does not change behaviour; a null
        // callback makes checkNotNullParameter throw before invoke is reached.
        switch (i) {
            case 0:
                int i2 = ReportHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                int i3 = ReportHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                int i4 = ReportViewerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 3:
                int i5 = ReportViewerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                int i6 = Constants.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
