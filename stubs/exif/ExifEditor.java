// Stand-in for AndroidX's ExifInterface as Fotoapparat's save-to-file step uses it: the file's orientation tag,
// written back into the file (handed on to the real ExifInterface).
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public final class ExifEditor {
    private final ExifInterface exif;

    public ExifEditor(String path) throws IOException {
        exif = new ExifInterface(path);
    }

    public void setOrientation(String value) {
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, value);
    }

    public void save() throws IOException {
        exif.saveAttributes();
    }
}
