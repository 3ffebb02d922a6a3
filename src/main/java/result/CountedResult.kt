package result

/** A looked-up value, or null when there was none: the report streams' ChartDataRequest, under the name the report transforms read. */
typealias CountedResult<T> = app.eltavio.sync.ChartDataRequest<T>
