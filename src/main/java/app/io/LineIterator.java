/*
 * Iterates the lines of a ReaderSource's reader lazily, keeping one line buffered ahead. hasNext
 * reads a line only when none is buffered, and next returns the buffered line and clears it.
 * Reading stops for good once readLine returns null, and remove is not supported.
 */
package app.io;

import app.reader.ReaderSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final ReaderSource reader;
    public boolean endReached;
    public String nextLine;

    public LineIterator(final ReaderSource reader) {
        super();
        this.reader = reader;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            final String s = this.nextLine;
            this.nextLine = null;
            Intrinsics.checkNotNull(s);
            return s;
        }
    }

    @Override
    public final boolean hasNext() {
        try {
            // endReached keeps the reader from being read again after the end, so repeated hasNext
            // calls just return false.
            if (nextLine == null && !endReached) {
                this.nextLine = ((BufferedReader) this.reader.reader).readLine();
                if (this.nextLine == null) {
                    this.endReached = true;
                }
            }
            return this.nextLine != null;
        } catch (IOException e) {
            // An IOException escapes unchecked and unwrapped, because Iterator methods cannot
            // declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
