// Stand-in for RxJava's Exceptions.throwIfFatal under the name AppContextCallback kind 11 uses.
package runtime

object ErrorChecks {
    @JvmStatic
    fun throwIfFatal(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)
}
