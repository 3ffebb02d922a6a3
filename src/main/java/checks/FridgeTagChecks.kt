package checks

import app.appliance.Measurement
import com.obmero.fridgetagreader.data.EltaVio

/** Step 4's temperature rules: vaccines keep between +2 °C and +8 °C; outside that an alarm reason is asked. */
object FridgeTagChecks {
    const val LOWEST_CELSIUS = 2.0
    const val HIGHEST_CELSIUS = 8.0

    private fun isAlarm(celsius: Double?): Boolean =
        celsius != null && (celsius < LOWEST_CELSIUS || celsius > HIGHEST_CELSIUS)

    /** Whether the temperature shown on the refrigerator calls for the alarm reason. */
    @JvmStatic
    fun isAdvancedAvailable(eltaVio: EltaVio): Boolean = isAlarm(eltaVio.temperature)

    /** Whether a reading of the logger lies outside the range. */
    @JvmStatic
    fun hasAlarms(eltaVio: EltaVio): Boolean =
        eltaVio.status?.readings?.any { isAlarm((it as? Measurement)?.celsius) } == true
}
