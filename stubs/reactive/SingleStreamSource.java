// Stand-in for RxJava 2's SingleSource under the name TaskRunner uses (reactive.SingleStreamSource).
package reactive;

public interface SingleStreamSource {
}
