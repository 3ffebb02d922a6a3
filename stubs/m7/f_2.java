// Stand-in for a shrunk Kotlin runtime type (m7.f_2) to which the merged app/reports/IndexedFunctionWrapper casts a
// function's result; the first commit calls none of its members.
package m7;

public interface f_2 {
}
