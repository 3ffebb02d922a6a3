// Stand-in for libaums' UsbMassStorageDevice (libaums is not served by any registry here): a USB logger
// seen as mass storage.
package massstorage;

public class MassStorageDevice {
}
