// Stand-in for Compose's composable-lambda class under its shrunk name (Q.c_2): a key, the compiled body (a
// Function2 of Composer and changed flags) and the tracked flag, made through the runtime's
// composableLambdaInstance and invoked as it is.
package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Composer, Integer, Object> {
    public final ComposableLambda lambda;

    public c_2(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Composer composer, Integer changed) {
        return lambda.invoke(composer, changed);
    }
}
