// Stand-in for libaums' Partition (libaums is not served by any registry here): one partition of a mounted
// device and the file system on it.
package partition;

import app.garvator.DeviceCapacity;

public final class Partition {
    public final DeviceCapacity fileSystem;

    public Partition(DeviceCapacity fileSystem) {
        this.fileSystem = fileSystem;
    }
}
