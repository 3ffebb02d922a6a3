// Stand-in for Kotlin's Function1 under another name (lambdas.Extractor), untyped.
package lambdas;

import kotlin.jvm.functions.Function1;

public interface Extractor extends Function1<Object, Object> {
}
