/*
 * Maps content URI paths of the form /rootName/relativePath to files under named root directories
 * kept in roots. getFileForUri decodes both parts, joins the relative path to its root, makes the
 * result canonical and returns it only if it equals the root or lies below it.
 */
package app.fileprovider;

import android.net.Uri;

import fileprovider.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class RootPathResolver {
   public final String authority;
   public final HashMap roots = new HashMap();

   public RootPathResolver(String authority) {
      this.authority = authority;
   }

   /**
    * The '/' suffix keeps a sibling such as /data/appx from matching the root /data/app; both
    * paths pass through FileProvider.a before the comparison.
    */
   public static boolean belongsToRoot(String path, String rootPath) {
      path = FileProvider.a(path);
      rootPath = FileProvider.a(rootPath);
      boolean inside;
      if (!path.equals(rootPath) && !path.startsWith(rootPath + '/')) {
         inside = false;
      } else {
         inside = true;
      }

      return inside;
   }

   public final File getFileForUri(Uri uri) {
      String encodedPath = uri.getEncodedPath();
      // The root name runs from index 1 to the second '/', so /photos/a%20b.jpg gives root photos
      // and relative path a b.jpg; a path with no second '/' makes substring throw.
      int splitIndex = encodedPath.indexOf('/', 1);
      String rootName = Uri.decode(encodedPath.substring(1, splitIndex));
      String relativePath = Uri.decode(encodedPath.substring(splitIndex + 1));
      File root = (File)this.roots.get(rootName);
      if (root == null) {
         throw new IllegalArgumentException("Unable to find configured root for " + uri);
      } else {
         File file = new File(root, relativePath);

         File canonicalFile;
         try {
            // The canonical form resolves .. segments and symbolic links before the containment
            // check, so a path like ../x is judged by where it really points.
            canonicalFile = file.getCanonicalFile();
         } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
         }

         if (belongsToRoot(canonicalFile.getPath(), root.getPath())) {
            return canonicalFile;
         } else {
            throw new SecurityException("Resolved path jumped beyond configured root");
         }
      }
   }
}
