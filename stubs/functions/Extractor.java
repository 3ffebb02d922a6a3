// Stand-in for Kotlin's Function1 under another name (functions.Extractor).
package functions;

import kotlin.jvm.functions.Function1;

public interface Extractor<P, R> extends Function1<P, R> {
}
