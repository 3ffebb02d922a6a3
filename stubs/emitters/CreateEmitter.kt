// Stand-in for RxJava's create-emitter under another name (emitters.CreateEmitter): hands on to the real emitter.
package emitters

class CreateEmitter(private val emitter: io.reactivex.Emitter<Any>) {
    fun emitNext(value: Any) = emitter.onNext(value)

    fun complete() = emitter.onComplete()
}
