/*
 * Wraps an HTTP connection so a failed response can be turned into a readable message, and
 * disconnects it on close. readErrorBody returns null for a 2xx status. Otherwise it builds a
 * message from the URL, the status code and the lines of the error stream. If reading fails with
 * an I/O error, it logs the error and returns the exception's message.
 */
package app.support;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import util.DebugLog;

public final class ErrorReader implements Closeable {
    /**
     * Held as Object and cast back to HttpURLConnection on each use.
     */
    public final Object connection;

    public ErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        ((HttpURLConnection) connection).disconnect();
    }

    public final String readErrorBody() {
        HttpURLConnection connection = (HttpURLConnection) this.connection;
        try {
            // 2xx means success. If reading the code fails here, the next getResponseCode call
            // below decides the outcome.
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException ignored) {
        }
        try {
            // E.g. a 404 yields "Unable to fetch <url>. Failed with 404", then each body line
            // followed by a newline.
            StringBuilder sb = new StringBuilder("Unable to fetch ").append(connection.getURL()).append(". Failed with ").append(connection.getResponseCode()).append("\n");
            InputStream errorStream = connection.getErrorStream();
            // With no error stream, only the heading line is returned.
            if (errorStream == null) {
                return sb.toString();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
            try {
                StringBuilder text = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line).append('\n');
                }
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
                return sb.append(text.toString()).toString();
            } catch (Throwable failure) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
                try {
                    throw failure;
                } catch (IOException e) {
                    DebugLog.warn("get error failed ", e);
                    return e.getMessage();
                }
            }
        } catch (IOException e2) {
            DebugLog.warn("get error failed ", e2);
            return e2.getMessage();
        }
    }
}
