/*
 * Produces a ByteBuffer with one chroma-interleaved layout from an ImageFrame. For one format it
 * returns the frame's own buffer, and for another it builds a reordered copy. Unsupported formats
 * raise MlKitException, and any throwable leaves unwrapped through rethrow.
 */
package app.encoding2;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

import app.image.ImageFrame;

public abstract class ImageFormatConverter {
    public static ByteBuffer yv12ToNv21Buffer(ImageFrame image) {
        try {
            ByteBuffer yBuffer;
            int format = image.format;
            if (format == -1) {
                NativeLibraries.checkNotNull(null);
                throw null;
            } else if (format == 17) {
                // Returned as is, not copied, so the caller shares contents and position with the
                // frame.
                yBuffer = image.buffer;
                NativeLibraries.checkNotNull(yBuffer);
            } else if (format == 35) {
                NativeLibraries.checkNotNull(null);
                throw null;
            } else if (format != 842094169) {
                throw new MlKitException("Unsupported image format", 13);
            } else {
                ByteBuffer buffer = image.buffer;
                NativeLibraries.checkNotNull(buffer);
                buffer.rewind();
                int limit = buffer.limit();
                // The direct copy starts zeroed and only absolute puts fill it, so its position
                // stays 0 and its limit equals the source's.
                yBuffer = ByteBuffer.allocateDirect(limit);
                // Luma is taken as four sixths of the bytes and each chroma plane as one sixth;
                // e.g. limit 24 gives quarter 4 and ySize 16.
                int quarter = limit / 6;
                int ySize = quarter * 4;
                // Copies the Y plane, then interleaves the V and U planes.
                int position = 0;
                while (position < ySize) {
                    yBuffer.put(position, buffer.get(position));
                    position++;
                }
                for (int offset = 0; offset < quarter + quarter; offset++) {
                    // Even offsets read the first chroma plane and odd ones the second, so with
                    // quarter 4 the tail is src16, src20, src17, src21 and so on.
                    int planeStart = ySize + (offset % 2 * quarter);
                    yBuffer.put(ySize + offset, buffer.get(offset / 2 + planeStart));
                }
            }
            return yBuffer;
        } catch (Throwable thrown) {
            // rethrow lets MlKitException, a checked exception, escape a method that declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
