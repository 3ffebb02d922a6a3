// Stand-in for Play services' SuccessContinuation under the name TaskRunner uses (tasks.SuccessContinuation).
package tasks;

public interface SuccessContinuation {
    TaskHandle then(Object result) throws Exception;
}
