/*
 * Returns a File's name from getName, passed through StringUtils.removeSuffix with an empty
 * suffix. A null file throws NullPointerException.
 */
package app.io;

import app.text.StringUtils;

import app.encoding2.FileUtilsBase;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtils extends FileUtilsBase {
    public static String getFileName(final File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringUtils.removeSuffix(name, "");
    }
}
