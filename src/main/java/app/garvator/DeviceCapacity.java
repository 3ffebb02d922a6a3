/*
 * Reports a file system's capacity, free and used space, sector and cluster sizes, and root
 * directory.
 */
package app.garvator;

import java.io.IOException;

public interface DeviceCapacity {
   long getCapacity();

   int getClusterSize();

   long getFreeSpace();

   UsbFile getRootDirectory() throws IOException;

   int getSectorSize();

   long getUsedSpace();
}
