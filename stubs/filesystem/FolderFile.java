// Stand-in for a file on libaums' FAT file system (libaums is not served by any registry here): a USB
// logger's file, served from a local folder.
package filesystem;

import app.garvator.AbstractUsbFile;
import app.garvator.UsbFile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FolderFile extends AbstractUsbFile {
    private final File file;
    private final FolderFile parent;

    public FolderFile(File file, FolderFile parent) {
        this.file = file;
        this.parent = parent;
    }

    @Override
    public UsbFile[] listFiles() {
        File[] children = file.listFiles();
        if (children == null) {
            throw new UnsupportedOperationException("This is a file!");
        }
        // Sorts children by path name, whereas libaums lists a FAT directory in its on-disk entry
        // order.
        Arrays.sort(children);
        UsbFile[] files = new UsbFile[children.length];
        for (int i = 0; i < children.length; i++) {
            files[i] = new FolderFile(children[i], this);
        }
        return files;
    }

    @Override
    public void read(long offset, ByteBuffer destination) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.getChannel().read(destination, offset);
        }
    }

    @Override
    public long getLength() {
        return file.length();
    }

    @Override
    public String getName() {
        return parent == null ? "" : file.getName();
    }

    @Override
    public UsbFile getParent() {
        return parent;
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isRoot() {
        return parent == null;
    }

    /**
     * Does nothing here, while libaums' close flushes the file's pending changes.
     */
    @Override
    public void close() {
    }
}
