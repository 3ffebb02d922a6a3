package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stores a barcode photo: the uncompressed picture is decoded and written again as a JPEG under the given name, beside it. */
public final class ImageStorage {
    public static File save(Context context, File picture, String name) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            throw new IOException("Cannot decode " + picture.getName());
        }
        File saved = new File(picture.getParentFile(), name);
        try (FileOutputStream stream = new FileOutputStream(saved)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } finally {
            bitmap.recycle();
        }
        return saved;
    }
}
