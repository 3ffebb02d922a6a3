package usb

import android.content.Context
import android.hardware.usb.UsbDevice

/** The answer to a USB permission request: whether it was [granted], for which [device]. */
class PermissionResult(val granted: Boolean, val device: UsbDevice, val context: Context)
