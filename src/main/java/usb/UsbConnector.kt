/*
 * Lets a caller pick one of the attached USB devices and opens it, keeping the connection last
 * opened in connection.
 */
package usb

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager

/** Opens an attached USB device: the one [openDevice]'s chooser picks from those attached. */
class UsbConnector {
    var connection: UsbDeviceConnection? = null
        private set

    fun openDevice(context: Context, choose: (List<UsbDevice>) -> Any?): UsbDeviceConnection? {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // The chooser must return a UsbDevice or null. Any other type throws on the cast. Null
        // returns at once and leaves the earlier connection in place.
        val device = choose(manager.deviceList.values.toList()) as UsbDevice? ?: return null
        connection = manager.openDevice(device)
        return connection
    }

    companion object {
        const val TAG = "UsbConnector"
    }
}
