/*
 * Saves a captured photo to a fixed file, then records its rotation as an EXIF orientation tag in
 * that same file. The bytes go through a buffered stream that is closed before the EXIF editor
 * opens the file by path. Failures to open the file, write it or edit its EXIF data all surface as
 * FileSaveException.
 */
package photo;

import core.Unit;

import exif.ExifEditor;

import functions.OneArgFunction;

import helpers.Closeables;

import images.CapturedPhoto;

import kotlin.jvm.internal.Intrinsics;

import app.model.EmptyPlaceholder;
import app.model.Placeholder;

import io.fotoapparat.exception.FileSaveException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class RotatedImageWriter implements OneArgFunction {

    public final File file;
    public final Placeholder orientationFixer;

    public RotatedImageWriter(File file) {
        EmptyPlaceholder orientationFixer = EmptyPlaceholder.INSTANCE;
        this.file = file;
        this.orientationFixer = orientationFixer;
    }

    @Override
    public final Object invoke(Object input) {
        CapturedPhoto photo = (CapturedPhoto) input;
        File target = this.file;
        Intrinsics.checkParameterIsNotNull(photo, "input");

        BufferedOutputStream outputStream;
        try {
            FileOutputStream fileStream = new FileOutputStream(target);
            if ((Object) fileStream instanceof BufferedOutputStream) {
                outputStream = (BufferedOutputStream) (Object) fileStream;
            } else {
                // Wraps the file stream in an 8192-byte buffer.
                outputStream = new BufferedOutputStream(fileStream, 8192);
            }
        } catch (FileNotFoundException e) {
            // Raised when the file cannot be opened for writing, for example when its parent
            // directory does not exist.
            throw new FileSaveException(e);
        }

        try {
            try {
                outputStream.write(photo.imageBytes);
                outputStream.flush();
            } catch (Throwable writeError) {
                // close the stream while keeping the original failure
                Closeables.closeFinally(outputStream, writeError);
                // closeFinally receives the write error so that a failure while closing does not
                // replace it. If the error is an IOException, it then reaches the outer handler.
                throw writeError;
            }

            // Closing here flushes and releases the file before ExifEditor reopens it by path.
            Closeables.closeFinally(outputStream, null);
            Placeholder fixer = this.orientationFixer;
            int rotation = photo.rotationDegrees;
            ((EmptyPlaceholder) fixer).getClass();
            Intrinsics.checkParameterIsNotNull(target, "file");
            try {
                ExifEditor exifData = new ExifEditor(target.getPath());
                // Turns the capture rotation into the opposite direction. A rotation of 90 gives
                // 270 and tag 8, 270 gives 90 and tag 6, and 0 gives 0 and tag 1. Any result other
                // than 90, 180 or 270 also maps to tag 1.
                int orientation = (360 - rotation) % 360;
                // EXIF orientation codes: 6 = 90, 3 = 180, 8 = 270, 1 = normal
                exifData.setOrientation(String.valueOf(orientation != 90 ? orientation != 180 ? orientation != 270 ? 1 : 8 : 3 : 6));
                exifData.save();
            } catch (IOException e) {
                throw new FileSaveException(e);
            }
        } catch (IOException e) {
            // Catches IOExceptions from writing, flushing or closing and wraps them the same way.
            throw new FileSaveException(e);
        }

        return Unit.INSTANCE;
    }

}
