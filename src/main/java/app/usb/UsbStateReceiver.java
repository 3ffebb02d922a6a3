package app.usb;

import N3.m0_2;

import logging.AppLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.render.EffectRunner;

import usbaccess.ReportMapper;

import m7.c_2;
import m7.d_2;

import X8.a_2;

public final class UsbStateReceiver extends BroadcastReceiver implements a_2 {
    public static UsbStateReceiver instance;
    public final c_2 usbManager = m0_2.g(d_2.SYNCHRONIZED, new EffectRunner(this, null, null, 5));

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!(context == null || intent == null)) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (!action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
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
