// Stand-in for RxJava's Timed under another name (timing.TimedValue): a value and the time it was seen.
package timing

class TimedValue(val value: Any?, val time: Long) {
    constructor(timed: io.reactivex.schedulers.Timed<*>) : this(timed.value(), timed.time())
}
