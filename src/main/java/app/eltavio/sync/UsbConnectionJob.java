/*
 * Runs one download from a newly attached USB device as a coroutine body and records each stage in
 * the download manager's Connection. The steps form a fixed chain, each needing the result of the
 * one before: locate the mass storage device, mount its file system, identify the device, then
 * download its data. After every step, Connection is replaced through setConnection. An error
 * replaces it with one that holds only the failure. Both success and failure end by clearing the
 * first flag.
 */
package app.eltavio.sync;

import android.hardware.usb.UsbDevice;

import com.obmero.fridgetagreader.data.entities.usb.Connection;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.LoggerData;
import com.obmero.fridgetagreader.data.entities.usb.MountedDevice;
import com.obmero.fridgetagreader.data.entities.usb.errors.ConnectionTimeoutError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import app.logging.AppLogger;

import massstorage.MassStorageDevice;

public final class UsbConnectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsbDevice device;
    public final UsbDownloadManager downloader;

    public UsbConnectionJob(UsbDownloadManager usbDownloadManager, UsbDevice usbDevice, Continuation continuation) {
        super(2, continuation);
        this.downloader = usbDownloadManager;
        this.device = usbDevice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Connection connection;
        UsbDownloadManager usbDownloadManager = this.downloader;
        // Rethrows at once if the value resuming this body is a failed result.
        ResultKt.throwOnFailure(obj);
        try {
            AppLogger appLogger = AppLogger.INSTANCE;
            str = UsbDownloadManager.TAG;
            AppLogger.info(str, "Started download process for connected usb device, clearing saved data...");
            // Starts from an empty Connection and a null deviceName, so nothing from an earlier
            // device survives into this run.
            usbDownloadManager.setConnection(new Connection(false, null, null, null, null, null, null));
            usbDownloadManager.deviceName = null;
            // In Kotlin's copy$default, each set bit of the mask keeps that field's current value.
            // 125 is binary 1111101, so only the second field changes, here to the attached
            // device.
            usbDownloadManager.setConnection(Connection.copy$default(usbDownloadManager.getConnection(), false, this.device, null, null, null, null, 125));
            MassStorageDevice massStorageDevice = UsbDownloadManager.findMassStorageDevice(usbDownloadManager, this.device);
            // Mask 122 is binary 1111010, so the first and third fields change. The first flag
            // becomes true and the mass storage device is stored; later masks keep that flag true.
            usbDownloadManager.setConnection(Connection.copy$default(usbDownloadManager.getConnection(), true, null, massStorageDevice, null, null, null, 122));
            AppLogger.info(str, "Located a potential EMS device, attempting to mount file system...");
            MountedDevice mountedDeviceMountFileSystem = UsbDownloadManager.mountFileSystem(usbDownloadManager, massStorageDevice);
            // Masks 119, 111 and 95 clear bits 3, 4 and 5 respectively. They store the mounted
            // file system, the identified device and the downloaded data in turn.
            usbDownloadManager.setConnection(Connection.copy$default(usbDownloadManager.getConnection(), false, null, null, mountedDeviceMountFileSystem, null, null, 119));
            AppLogger.info(str, "Mounted device's file system, checking device type...");
            EmsDevice emsDeviceCreateEmsDevice = UsbDownloadManager.createEmsDevice(usbDownloadManager, mountedDeviceMountFileSystem);
            usbDownloadManager.setConnection(Connection.copy$default(usbDownloadManager.getConnection(), false, null, null, null, emsDeviceCreateEmsDevice, null, 111));
            AppLogger.info(str, "Identified device and located files for download, downloading...");
            LoggerData loggerDataDownloadDeviceData = UsbDownloadManager.downloadDeviceData(usbDownloadManager, emsDeviceCreateEmsDevice);
            usbDownloadManager.setConnection(Connection.copy$default(usbDownloadManager.getConnection(), false, null, null, null, null, loggerDataDownloadDeviceData, 95));
            AppLogger.info(str, "Downloaded files off usb device");
        } catch (Throwable th) {
            try {
                String message = th.getMessage();
                // The match is case-sensitive, and a null message counts as no match, so in that
                // case the raw throwable is stored.
                if (message == null || !StringsKt.contains(message, "MAX_RECOVERY_ATTEMPTS Exceeded", false)) {
                    // A fresh Connection keeps only the failure and drops any partial results
                    // stored by earlier steps.
                    usbDownloadManager.setConnection(new Connection(true, null, null, null, null, null, th));
                } else {
                    // A message about exceeded recovery attempts is replaced by a
                    // ConnectionTimeoutError that asks the user to reconnect the device.
                    usbDownloadManager.setConnection(new Connection(true, null, null, null, null, null, new ConnectionTimeoutError("Download timed out waiting for connection completion, please disconnect and reconnect device to continue")));
                }
            } catch (Throwable th2) {
                AppLogger appLogger3 = AppLogger.INSTANCE;
                AppLogger.debug(UsbDownloadManager.TAG, "Completed processing device connection!");
                usbDownloadManager.setConnection(Connection.copy$default(usbDownloadManager.getConnection(), false, null, null, null, null, null, 126));
                throw th2;
            }
            AppLogger appLogger2 = AppLogger.INSTANCE;
            AppLogger.debug(UsbDownloadManager.TAG, "Completed processing device connection!");
            // Mask 126 is binary 1111110, so only the first field changes: it becomes false, and
            // the stored results or error stay.
            connection = Connection.copy$default(usbDownloadManager.getConnection(), false, null, null, null, null, null, 126);
            usbDownloadManager.setConnection(connection);
            return Unit.INSTANCE;
        }
        AppLogger.debug(str, "Completed processing device connection!");
        connection = Connection.copy$default(usbDownloadManager.getConnection(), false, null, null, null, null, null, 126);
        usbDownloadManager.setConnection(connection);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh job through create and runs its body straight away with Unit. The whole
        // download therefore happens on the calling thread before Unit is returned.
        UsbConnectionJob usbConnectionJob = (UsbConnectionJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        usbConnectionJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UsbConnectionJob(this.downloader, this.device, continuation);
    }
}
