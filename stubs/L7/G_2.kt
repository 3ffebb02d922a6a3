// Stand-in for kotlinx.coroutines' FlowCollector.emit under a shrunk name (L7.G_2.m).
package L7

import kotlinx.coroutines.flow.FlowCollector

object G_2 {
    @JvmStatic
    suspend fun m(collector: FlowCollector<Any?>, value: Any?) = collector.emit(value)
}
