// Stand-in for the listener part that Play services' continuation and task listeners share: as a listener of
// another task, it hands that task's outcome on to its own result task.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class OutcomeForwarder implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final PendingTask resultTask;

    public OutcomeForwarder(PendingTask resultTask) {
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
