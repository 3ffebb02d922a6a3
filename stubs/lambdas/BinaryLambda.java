// Stand-in for Kotlin's Function2 under another name (lambdas.BinaryLambda), untyped.
package lambdas;

import kotlin.jvm.functions.Function2;

public interface BinaryLambda extends Function2<Object, Object, Object> {
}
