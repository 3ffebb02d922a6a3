// Stand-in for RxJava 2's Scheduler under the name TaskRunner's last case names (schedulers.TaskScheduler);
// that case calls none of its members.
package schedulers;

public class TaskScheduler {
}
