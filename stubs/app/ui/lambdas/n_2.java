// Stand-in for the Kotlin lambdas of libaums' FileSystemFactory under their shrunk name (app.ui.lambdas.n_2,
// made by kind): kind 14 orders the registered creators by priority, then by the order they came in.
package app.ui.lambdas;

import app.garvator.PrioritizedFileSystemCreator;

import kotlin.jvm.functions.Function2;

public final class n_2 implements Function2<Object, Object, Integer> {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke(Object first, Object second) {
        PrioritizedFileSystemCreator a = (PrioritizedFileSystemCreator) first;
        PrioritizedFileSystemCreator b = (PrioritizedFileSystemCreator) second;
        int byPriority = Integer.compare(a.priority, b.priority);
        return byPriority != 0 ? byPriority : Integer.compare(a.count, b.count);
    }
}
