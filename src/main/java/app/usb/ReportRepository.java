/*
 * Listens for USB broadcasts and turns a USB permission reply into a UsbPermissionResult pushed on
 * eventBus for its subscribers. deviceNames holds device names; a detach broadcast clears it and a
 * permission reply removes that device's name, while an attach broadcast changes nothing here.
 */
package app.usb;

import usbaccess.ConfigProvider;
import usbaccess.UsbPermissionResult;

import app.logging.AppLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.subjects.PublishSubject;

public final class ReportRepository extends BroadcastReceiver implements ConfigProvider {
    public static final String TAG = ReportRepository.class.getSimpleName();
    /**
     * LinkedHashSet keeps insertion order and holds each device name at most once.
     */
    public final LinkedHashSet deviceNames = new LinkedHashSet();
    /**
     * A PublishSubject delivers only events emitted after a subscriber attaches, so a reply
     * received before anyone subscribes is not replayed.
     */
    public final PublishSubject<UsbPermissionResult> eventBus = PublishSubject.create();

    public ReportRepository() {
        new AtomicBoolean();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!(context == null || intent == null)) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            UsbDevice usbDevice;
            if (!action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                if (action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                    deviceNames.clear();
                }
            }
            // Only the permission action under this prefix is handled; other actions with the
            // prefix fall through with no effect.
            if (action.startsWith("org.nhgh.usb.")) {
                if (action.equals("org.nhgh.usb.USB_PERMISSION")) {
                    // API 33 and later read the extra through the typed overload in UsbCompat;
                    // older releases use the untyped call and an instanceof check, so a missing or
                    // wrong-type extra yields null and the broadcast is dropped.
                    if (Build.VERSION.SDK_INT >= 33)
                        usbDevice = (UsbDevice) UsbCompat.getUsbDeviceExtra(intent);
                    else {
                        Parcelable localParcelable = intent.getParcelableExtra("device");
                        if ((localParcelable instanceof UsbDevice))
                            usbDevice = (UsbDevice) localParcelable;
                        else
                            usbDevice = null;
                    }
                    if (usbDevice != null) {
                        deviceNames.remove(usbDevice.getDeviceName());
                        // A missing permission extra counts as denied because of the false
                        // default.
                        if (intent.getBooleanExtra("permission", false)) {
                            AppLogger logger = AppLogger.INSTANCE;
                            AppLogger.info(TAG, "Received permission to access usb");
                            eventBus.onNext(new UsbPermissionResult(context, usbDevice, true));
                        } else {
                            AppLogger logger2 = AppLogger.INSTANCE;
                            AppLogger.info(TAG, "Denied access to usb device");
                            eventBus.onNext(new UsbPermissionResult(context, usbDevice, false));
                        }
                    }
                }
            }
        }
    }
}
