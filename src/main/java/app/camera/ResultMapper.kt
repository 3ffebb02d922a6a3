/*
 * Adapts one function to a role chosen by mode. The roles are remapping the high half of a packed
 * offset, calling the function with a long, creating or registering snapshots, delivering camera
 * errors on the main thread, or mapping a throwable. Snapshot ids and the open-id set are only
 * changed while holding SnapshotState.lock, so id allocation and registration cannot interleave.
 */
package app.camera

import F6.CoreSupport
import I0.PackedOffset
import T.IdSet
import T.ReadSnapshot
import T.Snapshot
import T.SnapshotState
import android.os.Looper
import io.fotoapparat.exception.camera.CameraException
import kotlin.jvm.internal.Lambda
import app.ui.coroutines.DeferredCall
import x6.MainThread
import x6.TaskRunnable

class ResultMapper(
    @JvmField val mode: Int,
    @JvmField val function: (Any?) -> Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun takeSnapshot(receiver: IdSet): ReadSnapshot {
        // Post-increment hands out the old value, e.g. nextId 7 yields id 7 and leaves 8, so each
        // snapshot gets a distinct id.
        val id = synchronized(SnapshotState.lock) {
            SnapshotState.nextId++
        }
        return ReadSnapshot(id, receiver, function)
    }

    // Maps the high 32 bits through the function and keeps the low 32 bits.
    fun mapOffset(from: Long): Long {
        return when (mode) {
            // Both branches compute the same packing, e.g. with a function adding 1, high 3 and
            // low 9 become high 4 and low 9.
            0 -> CoreSupport.packInts((function((from shr 32).toInt()) as Number).toInt(), (from and 0xFFFFFFFFL).toInt())
            else -> CoreSupport.packInts((function((from shr 32).toInt()) as Number).toInt(), (from and 0xFFFFFFFFL).toInt())
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> PackedOffset(mapOffset((p1 as PackedOffset).packed))
            1 -> PackedOffset(mapOffset((p1 as PackedOffset).packed))
            2 -> function((p1 as Number).toLong())
            3 -> takeSnapshot(p1 as IdSet)
            4 -> {
                // The function must return a Snapshot, or the cast throws before its id is
                // recorded.
                val snapshot = function(p1 as IdSet) as Snapshot
                synchronized(SnapshotState.lock) {
                    SnapshotState.openIds = SnapshotState.openIds.set(snapshot.id)
                }
                snapshot
            }
            6 -> {
                val cameraException = p1 as CameraException
                // Only on the main looper is the function called directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    function(cameraException)
                } else {
                    // Forward the error to the main thread.
                    val call = DeferredCall(this, 15, cameraException)
                    // Off the main thread the error is posted and this branch returns Unit at
                    // once, before the function runs.
                    MainThread.handler.post(TaskRunnable(call, 1))
                }
                Unit
            }
            else -> {
                // Mode 5 and any mode above 6 also land here.
                val error = p1 as Throwable
                runCatching {
                    val mapped = function(error) as Throwable
                    // The mapped throwable is kept only if its message equals the original's
                    // message or the original's toString(). Any exception from the function,
                    // including a failed cast, yields null.
                    if (error.message != mapped.message && mapped.message != error.toString()) null else mapped
                }.getOrNull()
            }
        }
    }
}
