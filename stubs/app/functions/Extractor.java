// Stand-in for Kotlin's Function1 under another name (app.functions.Extractor, the e-mail suggestion's pick callback).
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Extractor extends Function1<Object, Object> {
}
