/*
 * Gathers thin static wrappers around platform calls introduced in Android 13 (API 33): typed
 * Parcelable extras for a USB device and a client Messenger, line-break configuration and
 * boring-layout measurement for text, and registering a back-press callback. Callers must check
 * the SDK level before calling any of them, as ReportRepository does for getUsbDeviceExtra.
 */
package app.usb;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class UsbCompat {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() { return new LineBreakConfig.Builder(); }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and null metrics so a new Metrics object is
        // allocated; returns null when the text is not boring.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth,
                                 Layout.Alignment align, float spacingMult, float spacingAdd,
                                 BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        return new BoringLayout(text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static Object getUsbDeviceExtra(Intent intent) {
        // Returns null when the extra is absent or is not a UsbDevice.
        return intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder layoutBuilder, LineBreakConfig config) {
        layoutBuilder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
