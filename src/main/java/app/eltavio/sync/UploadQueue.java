/*
 * Holds upload bookkeeping in mutable fields: a pending item list, a failed item list, an event
 * subject and an in-progress flag source.
 */
package app.eltavio.sync;

import app.dispatch.AppContextCallback;

import io.reactivex.subjects.PublishSubject;
import streams.ReportSource;

import java.util.ArrayList;

public final class UploadQueue {
    public final ArrayList failedItems;
    /**
     * A PublishSubject replays nothing, so only subscribers present at emission receive an event.
     */
    public final PublishSubject<Object> events;
    public final ReportSource inProgress;
    public final ArrayList pendingItems;

    public UploadQueue(AppContextCallback appContextCallback) {
        ArrayList arrayList = new ArrayList();
        this.pendingItems = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.failedItems = arrayList2;
        PublishSubject<Object> eventStream = PublishSubject.create();
        this.events = eventStream;
        // The in-progress flag starts out as false.
        this.inProgress = ReportSource.createDefault(Boolean.FALSE);
    }
}
