// Stand-in for Play services' OnCompleteListener under the name TaskRunner uses (tasks.CompleteListener).
package tasks;

public interface CompleteListener {
    void onComplete(TaskHandle task);
}
