// Stand-in for Room's CoroutinesRoom under the name the repository code uses: a Flow that reruns a
// query whenever one of its tables changes.
package persistence;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class RoomFlowHelper {
    public static <T> Flow<T> createStream(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        return CoroutinesRoom.Companion.createFlow(database, false, tableNames, callable);
    }
}
