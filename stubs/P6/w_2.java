// Stand-in for RxJava 2's SingleEmitter under the shrunk name app/reports/SaveReportCoroutine.kt writes to.
package P6;

public interface w_2<T> {
    void g(T value);

    void c(Throwable error);
}
