// Stand-in for a libaums file system (libaums is not served by any registry here): the sizes and root
// directory of a local folder that plays a logger's partition.
package filesystem;

import app.garvator.DeviceCapacity;
import app.garvator.UsbFile;

import java.io.File;

public final class FolderFileSystem implements DeviceCapacity {
    private static final int CLUSTER_SIZE = 4096;
    private final File folder;

    public FolderFileSystem(File folder) {
        this.folder = folder;
    }

    public String getType() {
        return "folder";
    }

    @Override
    public long getCapacity() {
        return folder.getTotalSpace();
    }

    @Override
    public int getClusterSize() {
        return CLUSTER_SIZE;
    }

    @Override
    public long getFreeSpace() {
        return folder.getUsableSpace();
    }

    @Override
    public UsbFile getRootDirectory() {
        return new FolderFile(folder, null);
    }

    @Override
    public int getSectorSize() {
        return 512;
    }

    @Override
    public long getUsedSpace() {
        return folder.getTotalSpace() - folder.getFreeSpace();
    }
}
