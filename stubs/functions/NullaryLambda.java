// Stand-in for Kotlin's Function0 under another name (functions.NullaryLambda), for lambdas that return Unit.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface NullaryLambda extends Function0<Unit> {
}
