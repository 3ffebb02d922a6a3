/*
 * Packet header carrying one message type byte on top of PacketBase with fixed constructor
 * arguments. headerLength reads the byte at absolute index 7 and adds 8, so a value of 4 gives 12.
 * writeHeader appends the marker 3, three zero bytes and the message type after the base header.
 */
package app.protocol;

import app.packets.PacketBase;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import kotlin.jvm.internal.Intrinsics;

public final class PacketHeader extends PacketBase {
   public final byte messageType;

   public PacketHeader(byte messageType, byte secondByte) {
      super(messageType, 1, secondByte, (byte)6, true);
      this.messageType = messageType;
   }

   @Override
   public final int headerLength(ByteBuffer buffer) {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      buffer.order(ByteOrder.BIG_ENDIAN);
      return buffer.get(7) + 8;
   }

   @Override
   public final void writeHeader(ByteBuffer buffer) {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      super.writeHeader(buffer);
      byte marker = (byte)3;
      buffer.put(marker);
      buffer.put((byte)0);
      buffer.put((byte)0);
      buffer.put((byte)0);
      buffer.put(this.messageType);
   }
}
