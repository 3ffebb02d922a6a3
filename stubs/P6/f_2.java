// Stand-in for an RxJava 2 core type under the shrunk name app/collections/Matcher extends; the first
// commit calls none of its members.
package P6;

public interface f_2 {
}
