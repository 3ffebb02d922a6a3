// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name (I7.C_2).
package I7;

public interface C_2 extends kotlinx.coroutines.CoroutineScope {
}
