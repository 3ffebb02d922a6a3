// Stand-in for AndroidX core's CancellationSignal.OnCancelListener under the shrunk name the merged
// app/scan/TaskDispatcher implements.
package c1;

public interface c_2 {
    void a();
}
