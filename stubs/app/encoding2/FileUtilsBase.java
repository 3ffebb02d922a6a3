// Stand-in for Kotlin's file-extension facade (kotlin.io.FilesKt's base) under the name app/io/FileUtils
// extends; the first commit calls none of its members.
package app.encoding2;

public abstract class FileUtilsBase {
}
