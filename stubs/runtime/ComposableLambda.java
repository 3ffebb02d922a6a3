// Stands for Compose's ComposableLambdaImpl under the name ChartFragment uses: a restartable composable body made
// by the runtime's own composableLambdaInstance around the given Function2<Composer, Integer, Unit>.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ComposableLambda implements Function2<Composer, Integer, Unit> {
    private final androidx.compose.runtime.internal.ComposableLambda lambda;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
