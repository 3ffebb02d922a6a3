// Stand-in for RxJava 2's periodic task under the name TaskRunner's last case names (schedulers.PeriodicTask);
// that case calls none of its members.
package schedulers;

public class PeriodicTask {
}
