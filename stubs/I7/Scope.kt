// kotlinx.coroutines' CoroutineScope, Job and Job.Key under other names (I7.Scope, I7.JobHandle, I7.Jobs.KEY).
package I7

typealias Scope = kotlinx.coroutines.CoroutineScope

typealias JobHandle = kotlinx.coroutines.Job

object Jobs {
    @JvmField
    val KEY = kotlinx.coroutines.Job.Key
}
