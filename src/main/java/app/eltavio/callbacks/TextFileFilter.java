/*
 * File filter that accepts only names whose text after the last dot is exactly "txt",
 * case-sensitive: "log.txt" passes, but "log.TXT" and "txt" do not.
 */
package app.eltavio.callbacks;

import com.obmero.fridgetagreader.presentation.MainActivity;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

public final class TextFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int noFlags = MainActivity.NO_FLAGS;
        Intrinsics.checkNotNull(file);
        return Intrinsics.areEqual(kotlin.io.FilesKt.getExtension(file), "txt");
    }
}
