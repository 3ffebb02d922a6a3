// Stand-in for Kotlin's Continuation under its shrunk name (p7.e_2).
package p7;

public interface e_2 extends kotlin.coroutines.Continuation<Object> {
}
