// Stand-in for a state holder under its shrunk name (o9.a_2): OperationQueue kind 9 only makes one.
package o9;

public final class a_2 {
}
