// Stand-in for a Glide registry type (a decoder or encoder that app/storage pairs with a class) under its
// shrunk name (q2.c_2); the first commit calls none of its members.
package q2;

public interface c_2 {
}
