/*
 * Reacts to USB attach and detach broadcasts by passing the Context to a ReportMapper obtained
 * lazily from Koin, and only logs USB state changes. Null inputs, a null action and any other
 * action are ignored.
 */
package app.usb;

import app.logging.AppLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import usbaccess.ReportMapper;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public final class UsbStateReceiver extends BroadcastReceiver {
    public static UsbStateReceiver instance;
    /**
     * Resolved from the Koin container on the first getValue call, so the first attach or detach
     * broadcast triggers the lookup.
     */
    public final Lazy<ReportMapper> usbManager = KoinJavaComponent.inject(ReportMapper.class);

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!(context == null || intent == null)) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (!action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                // Detach is logged at info level before the mapper is notified; the state-change
                // branch below only logs at debug level.
                if (action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                    AppLogger logger = AppLogger.INSTANCE;
                    AppLogger.info("a", "Received USB detached");
                    ((ReportMapper) this.usbManager.getValue()).onDeviceDetached(context);
                } else if (action.equals("android.hardware.usb.action.USB_STATE")) {
                    AppLogger logger = AppLogger.INSTANCE;
                    AppLogger.debug("a", "USB state changed");
                }
            } else {
                AppLogger logger4 = AppLogger.INSTANCE;
                AppLogger.info("a", "Received USB attached");
                ((ReportMapper) this.usbManager.getValue()).onDeviceAttached(context);
            }
        }
    }
}
