package result

/** A looked-up value, or null when there was none. */
class CountedResult<T>(val value: T?)
