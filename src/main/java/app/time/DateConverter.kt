package app.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** Calendar days of dates, in the device's time zone. */
object DateConverter {
    @JvmStatic
    fun toEpochDay(date: Date): Long = Instant.ofEpochMilli(date.time).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    @JvmStatic
    fun fromEpochDay(day: Long): Date = Date.from(LocalDate.ofEpochDay(day).atStartOfDay(ZoneId.systemDefault()).toInstant())
}
