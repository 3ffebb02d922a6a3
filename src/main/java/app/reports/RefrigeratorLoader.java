/*
 * Builds a source of refrigerator data in three stages: a TaskDispatcher tied to this loader and
 * the file name refrigerators.json produces raw text, scheduled on the shared io scheduler; the
 * next stage turns that text into a refrigerator list; the last applies the manufacturer and model
 * transform. Each stage wraps the one before it with a function.
 */
package app.reports;

import android.content.Context;

import app.scan.TaskDispatcher;

import io.reactivex.functions.Function;

import sources.FixedTimeSource;
import sources.RetryTimeSource;
import sources.TimeSource;

import schedulers.SchedulersHolder;

public final class RefrigeratorLoader {
    public final Context context;

    public RefrigeratorLoader(Context context) {
        this.context = context;
    }

    public final RetryTimeSource loadRefrigerators() {
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, 7, "refrigerators.json");
        TimeSource source = new FixedTimeSource(0, taskDispatcher).runOn(SchedulersHolder.io);
        RefrigeratorListConverter refrigeratorListConverter = RefrigeratorListConverter.INSTANCE;
        // The cast expects the previous stage to emit a String; any other value fails with
        // ClassCastException.
        Function<Object, Object> indexedFunctionWrapper = text -> refrigeratorListConverter.invoke((String) text);
        RetryTimeSource retryTimeSource = new RetryTimeSource(source, indexedFunctionWrapper, 1);
        ReportTransforms reportTransforms = ReportTransforms.Companion.getManufacturerModelTransform();
        Function<Object, Object> indexedFunctionWrapper2 = reportTransforms::invoke;
        return new RetryTimeSource(retryTimeSource, indexedFunctionWrapper2, 1);
    }
}
