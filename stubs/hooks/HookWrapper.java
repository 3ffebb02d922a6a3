// Stand-in for a libaums file-system creator that the app registers to learn of each mounted file system
// (libaums is not served by any registry here): it hands the file system's type to a function.
package hooks;

import kotlin.jvm.functions.Function1;

public final class HookWrapper {
    public final Function1<Object, ?> onMounted;

    public HookWrapper(Function1<Object, ?> onMounted) {
        this.onMounted = onMounted;
    }
}
