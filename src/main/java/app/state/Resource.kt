package app.state

/** A value with the state it was loaded in (RecordSelector hands on a chart request as state 1, loaded). */
data class Resource<T>(@JvmField val state: Int, @JvmField val value: T?)
