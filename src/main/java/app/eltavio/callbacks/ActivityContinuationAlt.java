/*
 * Resumption object for the suspending MainActivity.loadAndOpenReport. When resumed, it stores the
 * incoming result, flags label and calls loadAndOpenReport again with itself, so the function can
 * continue from the state held in these fields.
 */
package app.eltavio.callbacks;

import com.obmero.fridgetagreader.presentation.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuationAlt extends ContinuationImpl {
    public MainActivity activity;
    public final MainActivity outerActivity;
    public Object result;
    public int label;

    public ActivityContinuationAlt(MainActivity mainActivity, Continuation continuation) {
        super(continuation);
        this.outerActivity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.outerActivity.loadAndOpenReport(0, this);
    }
}
