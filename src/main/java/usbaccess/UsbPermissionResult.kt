package usbaccess

import android.content.Context
import android.hardware.usb.UsbDevice

/** The answer to a USB permission request, published by the permission receiver. */
class UsbPermissionResult(val context: Context, val device: UsbDevice, val granted: Boolean)
