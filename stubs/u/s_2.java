// Stand-in for a shrunk Function1 (u.s_2) the scrollable node hands the delta converter.
package u;

public interface s_2 extends kotlin.jvm.functions.Function1 {
}
