package app.eltavio.sync

/**
 * A value that may be absent, as the report streams carry it (Rx streams carry no null): the report, its
 * EMS data or its chart data while they load.
 */
data class ChartDataRequest<T>(@JvmField val value: T?)
