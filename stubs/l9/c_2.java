// Stand-in for a library queue type under the shrunk name app/collections/SizedStream takes on; the first
// commit calls none of its members.
package l9;

public interface c_2 {
}
