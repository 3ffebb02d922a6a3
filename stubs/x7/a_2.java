// Stand-in for Kotlin's Function0 under its shrunk name (x7.a_2).
package x7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
