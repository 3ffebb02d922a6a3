// Stand-in for Play services' OnFailureListener under the name TaskRunner uses (tasks.FailureListener).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
