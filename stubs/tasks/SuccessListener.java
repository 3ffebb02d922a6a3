// Stand-in for Play services' OnSuccessListener under the name TaskRunner uses (tasks.SuccessListener).
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
