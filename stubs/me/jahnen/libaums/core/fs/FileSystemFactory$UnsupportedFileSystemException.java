// Stand-in for libaums' FileSystemFactory.UnsupportedFileSystemException under the flat name
// app/garvator/FileSystemRegistry imports: no creator knew the partition's file system.
package me.jahnen.libaums.core.fs;

import java.io.IOException;

public class FileSystemFactory$UnsupportedFileSystemException extends IOException {
    public FileSystemFactory$UnsupportedFileSystemException() {
        super("Unsupported file system");
    }
}
