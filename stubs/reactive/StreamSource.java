// Stand-in for RxJava 2's ObservableSource under the name TaskRunner uses (reactive.StreamSource).
package reactive;

public interface StreamSource {
}
