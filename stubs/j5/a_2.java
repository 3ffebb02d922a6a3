// Stand-in for libaums' FAT32 file-system creator under its shrunk name (j5.a_2, made by kind): makes the
// file system of a block device, here the folder the mass-storage stand-in serves.
package j5;

import S7.b_2;
import Y7.c_2;

import app.garvator.DeviceCapacity;
import app.garvator.FileSystemCreator;

import filesystem.ErrorHandlers;

public final class a_2 implements FileSystemCreator {
    public a_2(int kind) {
    }

    @Override
    public DeviceCapacity create(b_2 blockDevice, c_2 partitionEntry) {
        return ErrorHandlers.createFileSystem(blockDevice.folder());
    }
}
