// Stand-in for Kotlin's DurationUnit under its shrunk name (H7.c_2), as app/encoding2/ConcurrencyUtilsKt reads it:
// each unit with its TimeUnit (t).
package H7

import java.util.concurrent.TimeUnit

enum class c_2(@JvmField val t: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS)
}
