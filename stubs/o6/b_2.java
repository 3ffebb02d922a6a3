// Stand-in for a no-argument Kotlin lambda type under its shrunk name (o6.b_2), which operations/Operation
// keeps as its function.
package o6;

public interface b_2 extends kotlin.jvm.functions.Function0 {
}
