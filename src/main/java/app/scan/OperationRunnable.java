/*
 * Runs one of two steps for an operation held by an owner, chosen by kind. Kind 0 passes the
 * operation's state and its fragment view to A3.b_2.h, but only while the owner's b collection
 * still holds the operation. Any other kind removes the operation from both the b and c
 * collections.
 */
package app.scan;

import B1.g0_2;
import B1.h0_2;
import B1.l_2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class OperationRunnable implements Runnable {
    public final int kind;
    public final g0_2 operation;
    public final l_2 owner;

    public OperationRunnable(l_2 owner, g0_2 operation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.operation = operation;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        h0_2 operation = this.operation;
        l_2 owner = this.owner;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // The contains check makes kind 0 do nothing once another runnable has removed the
                // operation.
                if (owner.b.contains(operation)) {
                    int state = operation.a;
                    View view = operation.c.Z;
                    Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
                    A3.b_2.h(state, view);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                owner.b.remove(operation);
                owner.c.remove(operation);
                return;
        }
    }
}
