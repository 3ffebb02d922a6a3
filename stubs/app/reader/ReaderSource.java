// Stand-in for Kotlin's LinesSequence under the name app/io/LineIterator reads: the reader its lines come
// from.
package app.reader;

import java.io.BufferedReader;
import java.io.Reader;

public final class ReaderSource {
    public final Reader reader;

    public ReaderSource(Reader reader) {
        this.reader = reader instanceof BufferedReader ? reader : new BufferedReader(reader);
    }
}
