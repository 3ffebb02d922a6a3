// Stand-in for RxJava's Emitter base under the name ResultCallback holds.
package reactive;

public interface ReactiveEmitter {
}
