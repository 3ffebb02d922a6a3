// Stand-in for libaums' CommandBlockWrapper (a SCSI command block of the USB mass-storage bulk-only
// protocol) under the name app/protocol/PacketHeader extends: writeHeader writes the 15-byte wrapper
// (signature, tag, transfer length, direction flag, LUN, command length), the subclass then its command.
package app.packets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class PacketBase {
    private static final int SIGNATURE = 0x43425355;
    private static int nextTag = 1;

    public final int transferLength;
    public final int direction;
    public final byte lun;
    public final byte commandLength;
    public final boolean directionIn;
    public int tag;

    public PacketBase(int transferLength, int direction, byte lun, byte commandLength, boolean directionIn) {
        this.transferLength = transferLength;
        this.direction = direction;
        this.lun = lun;
        this.commandLength = commandLength;
        this.directionIn = directionIn;
    }

    public abstract int headerLength(ByteBuffer buffer);

    public void writeHeader(ByteBuffer buffer) {
        synchronized (PacketBase.class) {
            tag = nextTag++;
        }
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(SIGNATURE);
        buffer.putInt(tag);
        buffer.putInt(transferLength);
        buffer.put(directionIn ? (byte) 0x80 : 0);
        buffer.put(lun);
        buffer.put(commandLength);
    }
}
