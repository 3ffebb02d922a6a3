// Stand-in for AndroidX FileProvider's private path helper under its shrunk name (FileProvider.a, which drops a
// trailing '/'), as RootPathResolver calls it.
package fileprovider;

public final class FileProvider {
    public static String a(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
