// Stand-in for RxJava 2's Disposable under its shrunk name (R6.c_2): b() disposes.
package R6;

public interface c_2 {
    void b();
}
