// The first commit's app.eltavio.sync.ChartDataRequest under the name app/ui/coroutines/RecordSelector uses.
package app.canvas

typealias ChartDataRequest<T> = app.eltavio.sync.ChartDataRequest<T>
