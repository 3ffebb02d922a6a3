// Stand-in for Play services' Task under the name TaskRunner uses (tasks.TaskHandle): each call hands on to
// the real Task it wraps.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Listener adders register on the wrapped Task but return this wrapper, not the Task the real call
 * returns.
 */
public class TaskHandle {
    public final Task<Object> task;

    public TaskHandle(Task<Object> task) {
        this.task = task;
    }

    public Exception getException() {
        return task.getException();
    }

    public Object getResult() {
        return task.getResult();
    }

    public TaskHandle addOnSuccessListener(Executor executor, OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public TaskHandle addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    public TaskHandle addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }
}
