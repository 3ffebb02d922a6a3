// Stand-in for Kotlin's Function1 under the name app/async/CallbackObserver's two-handler constructor gives it.
package app.compose;

import kotlin.jvm.functions.Function1;

public interface ValueExtractor extends Function1<Object, Object> {
}
