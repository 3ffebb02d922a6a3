// Stand-in for Kotlin's Function1 under its shrunk name (x7.c_2).
package x7;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
