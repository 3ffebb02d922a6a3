// Stand-in for libaums' UsbMassStorageDevice (libaums is not served by any registry here): a USB logger
// seen as mass storage. There is no USB transport under the JVM, so mounting serves the device's one
// partition from a local folder, named by the system property varo.usb.root.
package massstorage;

import android.hardware.usb.UsbDevice;

import filesystem.ErrorHandlers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import partition.Partition;

public class MassStorageDevice {
    public static final String TAG = MassStorageDevice.class.getSimpleName();

    public final UsbDevice usbDevice;
    public final List<Partition> partitions = new ArrayList<>();

    public MassStorageDevice(UsbDevice usbDevice) {
        this.usbDevice = usbDevice;
    }

    public void mount() throws IOException {
        String root = System.getProperty("varo.usb.root");
        File folder = root == null ? null : new File(root);
        if (folder == null || !folder.isDirectory()) {
            throw new IOException("No storage behind " + usbDevice.getDeviceName());
        }
        partitions.clear();
        partitions.add(new Partition(ErrorHandlers.createFileSystem(folder)));
    }
}
