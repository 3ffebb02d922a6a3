/*
 * Describes a USB file or directory: its children, positioned reads into a buffer, length, name,
 * parent link, root flag and closing.
 */
package app.garvator;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface UsbFile extends Closeable {
   UsbFile[] listFiles();

   void read(long offset, ByteBuffer destination) throws IOException;

   long getLength() throws IOException;

   String getName();

   UsbFile getParent();

   boolean isDirectory();

   boolean isRoot();
}
