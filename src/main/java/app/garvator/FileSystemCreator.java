/*
 * Builds a DeviceCapacity from a block device and partition entry; the registry treats a null
 * result as not handled.
 */
package app.garvator;

import java.io.IOException;

import S7.b_2;
import Y7.c_2;

public interface FileSystemCreator {
   DeviceCapacity create(b_2 blockDevice, c_2 partitionEntry) throws IOException;
}
