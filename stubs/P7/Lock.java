// Stand-in for kotlinx.coroutines' Mutex under a shrunk package (P7.Lock).
package P7;

public interface Lock {
    Object lock(Object owner, Object continuation);

    void unlock(Object owner);
}
