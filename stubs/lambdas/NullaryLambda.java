// Stand-in for Kotlin's Function0 under another name (lambdas.NullaryLambda), untyped.
package lambdas;

import kotlin.jvm.functions.Function0;

public interface NullaryLambda extends Function0<Object> {
}
