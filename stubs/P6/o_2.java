// Stand-in for an RxJava 2 core type (by its place among the P6 names, ObservableSource) under its shrunk name (P6.o_2),
// to which the merged app/reports/IndexedFunctionWrapper casts a function's result; the first commit calls none
// of its members.
package P6;

public interface o_2 {
}
