// Stand-in for libaums' BlockDeviceDriver under its shrunk name (S7.b_2). As the mass-storage stand-in serves
// a local folder (varo.usb.root) instead of blocks, a block device here names that folder.
package S7;

import java.io.File;

public interface b_2 {
    File folder();
}
