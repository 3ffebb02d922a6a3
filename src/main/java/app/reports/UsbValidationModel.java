package app.reports;

import app.eltavio.sync.UploadQueue;

import com.obmero.fridgetagreader.data.entities.EmsValidation;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import streams.ReportSource;
import usbaccess.ReportMapper;

public final class UsbValidationModel {
    public final UploadQueue emsValidationRepo;
    public Long lastTimestamp;
    public final ArrayList alertTypeMappings;
    public final ReportMapper usbInteractor;
    public final ReportSource statusFlow;
    public ValidationStatus status;

    public UsbValidationModel(ReportMapper usbInteractor, UploadQueue emsValidationRepo) {
        Intrinsics.checkNotNullParameter(usbInteractor, "usbInteractor");
        Intrinsics.checkNotNullParameter(emsValidationRepo, "emsValidationRepo");
        this.usbInteractor = usbInteractor;
        this.emsValidationRepo = emsValidationRepo;
        ReportSource.withValue(Boolean.valueOf(false));
        this.alertTypeMappings = new ArrayList();
        this.status = new ValidationStatus(ConnectionState.DISCONNECTED, EmsValidation.Severity.Info, "USB device disconnected", null);
        this.statusFlow = ReportSource.withValue(EmptyList.INSTANCE);
    }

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

    public final void reset() {
        UploadQueue queue = emsValidationRepo;
        synchronized (queue.pendingItems) {
            queue.pendingItems.clear();
            queue.failedItems.clear();
        }
        queue.events.onNext(Boolean.TRUE);
        this.alertTypeMappings.clear();
        this.statusFlow.onNext(EmptyList.INSTANCE);
    }
}
