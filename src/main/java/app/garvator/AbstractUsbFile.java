/*
 * Gives UsbFile implementations a slash-separated path built by walking parent links up to the
 * root, and bases equality and hashing on that path.
 */
package app.garvator;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractUsbFile implements UsbFile {
   /**
    * The path is built recursively: the root gives "/", a child of the root named "a" gives "/a",
    * and "b" under "a" gives "/a/b"; a non-root file with no parent gets "".
    */
   public final String getPath() {
      String path;
      if (this.isRoot()) {
         path = "/";
      } else {
         UsbFile parent = this.getParent();
         if (parent == null) {
            path = null;
         } else {
            String childPath;
            if (parent.isRoot()) {
               childPath = "/" + this.getName();
            } else {
               childPath = ((AbstractUsbFile)parent).getPath() + "/" + this.getName();
            }

            path = childPath;
         }

         if (path == null) {
            path = "";
         }
      }

      return path;
   }

   public boolean equals(Object other) {
      boolean same;
      // Separate objects that name the same location are equal, which keeps equals consistent with
      // hashCode.
      if (other instanceof UsbFile && Intrinsics.areEqual(this.getPath(), ((AbstractUsbFile)other).getPath())) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public int hashCode() {
      return this.getPath().hashCode();
   }

   public String toString() {
      // Shows only the name, so files in different directories can print the same.
      return this.getName();
   }
}
