// Stand-in for emoji2's flatbuffer MetadataList table under the name app/encoding2/EmojiFonts fills: the
// buffer, the table's position and its vtable.
package metadata;

import java.nio.ByteBuffer;

public class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
