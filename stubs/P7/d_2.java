// Stand-in for kotlinx.coroutines' MutexImpl under its shrunk name (P7.d_2), which app/session/Dependency is
// built with; the first commit calls none of its members.
package P7;

public final class d_2 implements a_2 {
}
