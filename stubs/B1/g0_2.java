// Stand-in for AndroidX fragment's FragmentStateManagerOperation under the shrunk name app/scan/OperationRunnable takes.
package B1;

public class g0_2 extends h0_2 {
}
