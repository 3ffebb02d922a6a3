/*
 * Keeps a sorted set of file system creators and tries them in the set's comparator order until
 * one returns a non-null DeviceCapacity. Registration wraps each creator with its priority and a
 * running sequence number. One creator is registered during class initialization.
 */
package app.garvator;

import java.io.IOException;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.TreeSet;

import me.jahnen.libaums.core.fs.FileSystemFactory$UnsupportedFileSystemException;

import app.ui.lambdas.n_2;

import r0.M_2;

import S7.b_2;
import Y7.c_2;

public final class FileSystemRegistry {
   public static final FileSystemRegistry INSTANCE = new FileSystemRegistry();
   /**
    * Holds PrioritizedFileSystemCreator wrappers ordered by the comparator built in the static
    * block.
    */
   public static final TreeSet creators;
   public static final TimeZone timeZone;
   /**
    * Each registration takes the current value and then increments it, so the first wrapper gets
    * count 0 and the next gets 1.
    */
   public static int nextOrder;

   static {
      n_2 comparison = new n_2(14);
      M_2 comparator = new M_2(comparison, 2);
      creators = new TreeSet<>(comparator);
      timeZone = TimeZone.getDefault();
      // Runs at class load, so the set already holds this creator at priority 1 before any other
      // caller registers one.
      register(new j5.a_2(0), 1);
   }

   public static final synchronized void register(FileSystemCreator creator, int priority) {
      creators.add(new PrioritizedFileSystemCreator(priority, FileSystemRegistry.nextOrder++, creator));
   }

   public final synchronized DeviceCapacity createFileSystem(b_2 blockDevice, c_2 partitionEntry) throws IOException {
      Iterator iterator = creators.iterator();
      while (iterator.hasNext()) {
         // An IOException from any creator propagates at once, and no later creators are tried.
         DeviceCapacity capacity = ((PrioritizedFileSystemCreator) iterator.next()).creator
               .create(blockDevice, partitionEntry);
         if (capacity != null) {
            return capacity;
         }
      }

      // Reached only when every creator returned null or the set was empty.
      throw new FileSystemFactory$UnsupportedFileSystemException();
   }
}
