// Stand-in for Kotlin's Function2 under another name (functions.BinaryLambda).
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryLambda<P1, P2, R> extends Function2<P1, P2, R> {
}
