// Stand-in for libaums' FatDirectoryEntry (its 32 raw bytes) under the name ServiceAdapter uses (fat.RawDirectoryEntry).
package fat;

import java.nio.ByteBuffer;

public final class RawDirectoryEntry {
    public ByteBuffer data;
}
