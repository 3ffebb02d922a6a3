// Stand-in for Play services' TaskCompletionSource under the name ServiceAdapter uses (tasks.ResultSource).
package tasks;

public class ResultSource {
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
