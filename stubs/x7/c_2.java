// Stand-in for Kotlin's Function1 under its shrunk name (x7.c_2): a c_2 is a one-argument Kotlin function.
package x7;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
}
