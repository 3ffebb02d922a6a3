// Stand-in for kotlinx.coroutines' MutexImpl under a shrunk package (P7.LockImpl): hands on to a real Mutex.
package P7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class LockImpl implements Lock {
    public final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public Object lock(Object owner, Object continuation) {
        return mutex.lock(owner, (Continuation) continuation);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
