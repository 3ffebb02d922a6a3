// Stand-in for Play services' TaskCompletionSource under the name app/sync/ContactsDao gives
// (tasks.TaskResultSource): the real class.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultSource extends TaskCompletionSource<Object> {
}
