// Stand-in for kotlinx.coroutines' Mutex under its shrunk name (P7.a_2), the lock app/session/Dependency
// holds; the first commit calls none of its members.
package P7;

public interface a_2 {
}
