/*
 * Adapts a UsbFile to InputStream. The stream keeps its own byte position and issues positioned
 * reads against the file. Each read clamps the request to the bytes left before the file's length,
 * advances the position by that amount, and returns -1 once the position reaches the length.
 * Closing the stream closes the file.
 */
package app.garvator;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class UsbFileInputStream extends InputStream {
   public final UsbFile file;
   /**
    * The next offset to read. Read and skip add at most the bytes left, so the position never
    * passes the file length.
    */
   public long position;

   public UsbFileInputStream(UsbFile file) {
      this.file = file;
      // Rejects directories here, so every later read targets a regular file.
      if (file.isDirectory()) {
         throw new UnsupportedOperationException("UsbFileInputStream cannot be created on directory!");
      }
   }

   @Override
   public int available() {
      Log.d("g", "available");
      // Always reports 0 after a debug log line, so callers can't use it to size reads.
      return 0;
   }

   @Override
   public void close() throws IOException {
      // Delegates to the file; the stream holds no other resource.
      this.file.close();
   }

   @Override
   public int read(byte[] buffer) throws IOException {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      int ret;
      if (this.position >= this.file.getLength()) {
         ret = -1;
      } else {
         // Example: with a 100-byte file at position 90 and a 32-byte buffer, min(32, 10) = 10
         // bytes are read and 10 is returned.
         long bytesToReadLong = Math.min((long)buffer.length, this.file.getLength() - this.position);
         // Wrapping the array means file.read fills the caller's array directly from index 0, up
         // to the limit set next.
         ByteBuffer buff = ByteBuffer.wrap(buffer);
         ((Buffer) buff).limit((int)bytesToReadLong);
         this.file.read(this.position, buff);
         this.position += bytesToReadLong;
         // The cast can't overflow, because the count is at most buffer.length.
         ret = (int)bytesToReadLong;
      }

      return ret;
   }

   @Override
   public long skip(long n) throws IOException {
      // Example: skipping 50 at position 90 of a 100-byte file moves the position to 100 and
      // returns 10.
      long toSkip = Math.min(n, this.file.getLength() - this.position);
      this.position += toSkip;
      return toSkip;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws IOException {
      Intrinsics.checkNotNullParameter(buffer, "buffer");
      int ret;
      if (this.position >= this.file.getLength()) {
         ret = -1;
      } else {
         // A length of 0 reads nothing and returns 0 unless the stream is already at the end.
         long bytesToReadLong = Math.min((long)length, this.file.getLength() - this.position);
         // Position and limit frame a window so that bytes land starting at offset; for example,
         // offset 4 with 10 bytes fills indexes 4 to 13.
         ByteBuffer buff = ByteBuffer.wrap(buffer);
         ((Buffer) buff).position(offset);
         ((Buffer) buff).limit(offset + (int)bytesToReadLong);
         this.file.read(this.position, buff);
         this.position += bytesToReadLong;
         ret = (int)bytesToReadLong;
      }

      return ret;
   }

   @Override
   public int read() throws IOException {
      int ret;
      if (this.position >= this.file.getLength()) {
         ret = -1;
      } else {
         // Only the first byte of the 512-byte buffer is used, because the limit is set to 1.
         ByteBuffer buff = ByteBuffer.allocate(512);
         ((Buffer) buff).limit(1);
         this.file.read(this.position, buff);
         // The flip that follows assumes file.read advanced the buffer position to 1; it then sets
         // limit 1 and position 0, so get returns that byte.
         this.position++;
         ((Buffer) buff).flip();
         // return the byte as 0..255 so it cannot be mistaken for end of stream
         ret = buff.get() & 0xFF;
      }

      return ret;
   }
}
