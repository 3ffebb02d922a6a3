package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stores a picture as a JPEG photo: a barcode photo under the given name beside its uncompressed picture (save), a camera photo where it is asked (writeJpeg). */
public final class ImageStorage {
    public static File save(Context context, File picture, String name) throws IOException {
        return writeJpeg(picture, new File(picture.getParentFile(), name));
    }

    /** Decodes the picture and writes it again as a JPEG to the given file. */
    public static File writeJpeg(File picture, File saved) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            throw new IOException("Cannot decode " + picture.getName());
        }
        try (FileOutputStream stream = new FileOutputStream(saved)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } finally {
            bitmap.recycle();
        }
        return saved;
    }
}
