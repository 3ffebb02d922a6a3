package app.reports;

import android.content.Context;

import app.scan.TaskDispatcher;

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
        RefrigeratorListConverter refrigeratorListConverter = RefrigeratorListConverter.instance;
        IndexedFunctionWrapper indexedFunctionWrapper = new IndexedFunctionWrapper(18, refrigeratorListConverter);
        RetryTimeSource retryTimeSource = new RetryTimeSource(source, indexedFunctionWrapper, 1);
        ReportTransforms reportTransforms = ReportTransforms.manufacturerModelTransform;
        IndexedFunctionWrapper indexedFunctionWrapper2 = new IndexedFunctionWrapper(19, reportTransforms);
        return new RetryTimeSource(retryTimeSource, indexedFunctionWrapper2, 1);
    }
}
