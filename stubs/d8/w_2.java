// Stand-in for a file-system type under its shrunk name (d8.w_2): OperationQueue kind 2 only holds one.
package d8;

public interface w_2 {
}
