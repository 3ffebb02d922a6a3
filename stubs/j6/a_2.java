// Stand-in for kotlinx.coroutines' launch under a shrunk name (j6.a_2.m): starts the block in the scope; a null context or start is the default, as the mask says.
package j6;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.Job m(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, x7.e_2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
                context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, (kotlin.jvm.functions.Function2) block);
    }
}
