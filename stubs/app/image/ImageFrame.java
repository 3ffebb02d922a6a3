// Stand-in for ML Kit's InputImage as its shrunk fields that app/encoding2/ImageFormatConverter reads
// (app.image.ImageFrame): the image format and the frame's bytes, taken from the InputImage stand-in.
package app.image;

import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

public final class ImageFrame {
    public final int format;
    public final ByteBuffer buffer;

    public ImageFrame(InputImage image) {
        this.format = image.getFormat();
        this.buffer = image.getBytes() == null ? null : ByteBuffer.wrap(image.getBytes());
    }
}
