/*
 * Gathers EMS validation items for USB logger downloads and lets them be cleared. After
 * startValidation, each value from the USB interactor's status flow is turned into a stream of
 * checks by LoggerDataHandler, and every resulting item goes to ValidationItemAppender. reset
 * empties the upload queue's pending and failed lists, signals its event subject, clears the alert
 * mappings and publishes an empty list on statusFlow. The last status and the time it changed are
 * plain fields read and written through accessors.
 */
package app.reports;

import app.eltavio.sync.UploadQueue;
import app.scan.TaskDispatcher;

import com.obmero.fridgetagreader.data.entities.EmsValidation;
import com.obmero.fridgetagreader.data.entities.usb.LoggerData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import streams.ReportSource;
import usbaccess.ReportMapper;

public final class UsbValidationModel implements viewmodel.ViewModelAction {
    public final UploadQueue emsValidationRepo;
    public Long lastTimestamp;
    public final ArrayList alertTypeMappings;
    public final ReportMapper usbInteractor;
    public final ReportSource statusFlow;
    public ValidationStatus status;
    private Disposable validation;

    public UsbValidationModel(ReportMapper usbInteractor, UploadQueue emsValidationRepo) {
        Intrinsics.checkNotNullParameter(usbInteractor, "usbInteractor");
        Intrinsics.checkNotNullParameter(emsValidationRepo, "emsValidationRepo");
        this.usbInteractor = usbInteractor;
        this.emsValidationRepo = emsValidationRepo;
        ReportSource.withValue(Boolean.valueOf(false));
        this.alertTypeMappings = new ArrayList();
        // Starts as disconnected with an informational message until a status is set.
        this.status = new ValidationStatus(ConnectionState.DISCONNECTED, EmsValidation.Severity.Info, "USB device disconnected", null);
        // statusFlow starts with an empty list, the same value reset publishes.
        this.statusFlow = ReportSource.withValue(EmptyList.INSTANCE);
    }

    /**
     * Builds an item stamped with the current time; the reference text is the fixed prefix
     * followed by the error code, so code E12 gives the prefix then E12, and a null code throws
     * from String.concat.
     */
    public static EmsValidation.Item createItem(EmsValidation.Severity severity, String message, String errorCode) {
        return new EmsValidation.Item(
                System.currentTimeMillis(),
                null,
                severity,
                errorCode,
                message,
                "See WHO PQS spec reference: ".concat(errorCode)
        );
    }

    /** The EMS file checks of a logger's download, one item each (app/scan/TaskDispatcher). */
    public final Observable<Object> validate(LoggerData data) {
        // Observable.create runs the dispatcher once for each subscriber, so no check runs before
        // something subscribes.
        return Observable.create(new TaskDispatcher(data, 9, this));
    }

    /** From now on each download the USB hub publishes is checked and its items added to the list. */
    public final synchronized void startValidation() {
        // The instance lock and the null check together mean repeated calls keep a single
        // subscription.
        if (validation == null) {
            LoggerDataHandler handler = new LoggerDataHandler(this);
            ValidationItemAppender appender = new ValidationItemAppender(this);
            validation = usbInteractor.getStatusFlow()
                    .flatMap(data -> (Observable<?>) handler.invoke(data))
                    .subscribe(item -> appender.invoke((EmsValidation.Item) item));
        }
    }

    /** The debug sheet's clear (AppContextCallback kind 10). */
    @Override
    public final void run() {
        reset();
    }

    public final void reset() {
        UploadQueue queue = emsValidationRepo;
        // Both lists are cleared while holding the pendingItems monitor, so other code
        // synchronizing on it sees them cleared together.
        synchronized (queue.pendingItems) {
            queue.pendingItems.clear();
            queue.failedItems.clear();
        }
        // The queue's event is signalled after the lock is released, so its listeners run without
        // holding it.
        queue.events.onNext(Boolean.TRUE);
        this.alertTypeMappings.clear();
        // Publishing the empty list tells statusFlow observers the items are gone.
        this.statusFlow.onNext(EmptyList.INSTANCE);
    }

    /** The status last seen and when it last changed, as DispatchingLambda case 13 tracks them. */
    public ValidationStatus getLastStatus() {
        return status;
    }

    public void setLastStatus(ValidationStatus value) {
        status = value;
    }

    public Long getLastChangeTime() {
        return lastTimestamp;
    }

    public void setLastChangeTime(Long value) {
        lastTimestamp = value;
    }
}
