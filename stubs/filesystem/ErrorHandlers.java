// Stand-in for libaums' FileSystemFactory (libaums is not served by any registry here): makes the file
// system of a partition, here a local folder, and tells each registered hook its type.
package filesystem;

import app.garvator.DeviceCapacity;

import hooks.HookWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ErrorHandlers {
    public static final ErrorHandlers INSTANCE = new ErrorHandlers();
    private static final List<HookWrapper> hooks = new ArrayList<>();

    public static synchronized void register(HookWrapper hook, int priority) {
        hooks.add(Math.min(priority, hooks.size()), hook);
    }

    public static synchronized DeviceCapacity createFileSystem(File folder) {
        FolderFileSystem fileSystem = new FolderFileSystem(folder);
        for (HookWrapper hook : hooks) {
            hook.onMounted.invoke(fileSystem.getType());
        }
        return fileSystem;
    }
}
