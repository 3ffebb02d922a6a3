// Stand-in for libaums' UsbMassStorageDevice.getMassStorageDevices (libaums is not served by any registry
// here): the attached USB devices with a SCSI bulk-only mass-storage interface.
package discovery;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

import massstorage.MassStorageDevice;

public final class MassStorageFinder {
    private static final int SUBCLASS_SCSI = 6;
    private static final int PROTOCOL_BULK_ONLY = 80;

    public static MassStorageDevice[] getMassStorageDevices(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        List<MassStorageDevice> devices = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE
                        && usbInterface.getInterfaceSubclass() == SUBCLASS_SCSI
                        && usbInterface.getInterfaceProtocol() == PROTOCOL_BULK_ONLY) {
                    devices.add(new MassStorageDevice(device));
                    // This stub stops at the first matching interface and skips libaums' check for
                    // bulk in and out endpoints.
                    break;
                }
            }
        }
        return devices.toArray(new MassStorageDevice[0]);
    }
}
