// Stand-in for Kotlin's Function0 under its shrunk name (x7.a_2): a no-argument Kotlin function.
package x7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
