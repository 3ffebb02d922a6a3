/*
 * Pairs a file system creator with a priority and a registration count, and gives value equality
 * over all three fields, a matching hash code and a readable string form.
 */
package app.garvator;

import kotlin.jvm.internal.Intrinsics;

public final class PrioritizedFileSystemCreator {
   public final int priority;
   public final int count;
   public final FileSystemCreator creator;

   /**
    * The registry passes its running nextOrder as count, so wrappers with the same priority and
    * creator still differ.
    */
   public PrioritizedFileSystemCreator(int priority, int count, FileSystemCreator creator) {
      this.priority = priority;
      this.count = count;
      this.creator = creator;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrioritizedFileSystemCreator)) {
         return false;
      } else {
         PrioritizedFileSystemCreator creator = (PrioritizedFileSystemCreator) other;
         // Cheap int fields are compared first; the creator is compared last, with a null-tolerant
         // equality check.
         if (this.priority != creator.priority) {
            return false;
         } else if (this.count != creator.count) {
            return false;
         } else {
            return Intrinsics.areEqual(this.creator, creator.creator);
         }
      }
   }

   public int hashCode() {
      // For priority 1 and count 0 this is (1*31+0)*31 = 961 plus the creator's hash code.
      return this.creator.hashCode() + ((this.priority * 31 + this.count) * 31);
   }

   public String toString() {
      // Produces, for example, "PrioritizedFileSystemCreator(priority=1, count=0, creator=...)",
      // where the creator part is its own toString.
      StringBuilder sb = new StringBuilder("PrioritizedFileSystemCreator(priority=");
      sb.append(this.priority);
      sb.append(", count=");
      sb.append(this.count);
      sb.append(", creator=");
      sb.append(this.creator);
      sb.append(')');
      return sb.toString();
   }
}
