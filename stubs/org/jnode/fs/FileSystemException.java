// Stand-in for JNode's FileSystemException (JNode is not served by any registry here): a file-system error.
package org.jnode.fs;

public class FileSystemException extends Exception {
    public FileSystemException(String message) {
        super(message);
    }
}
