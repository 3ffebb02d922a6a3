/*
 * Builds a parse step chosen by id. Id 0 treats the input as an EltaVio, parses its URIs and
 * attaches the result through the owner. Any other id treats the input as a date-and-data pair and
 * loads chart data for it.
 */
package app.reports

import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.entities.EmsData
import java.util.Date

class ParseUriMapper constructor(
    val owner: ReportSourceImpl,
    val id: Int
) : ((Any) -> Any) {

    override fun invoke(p: Any): Any = when(this.id) {
        0 -> (p as EltaVio).loadParsedData()
        else -> (p as Pair<*, *>).getChartDataFlow()
    }

    fun EltaVio.loadParsedData(): Any {
        val parser = owner.uriParser
        val uris = parseUris
        val parsed = c7.d_2({ emitter -> parser.parseUris(uris, emitter) }, 1)
        return c7.e_2(parsed, { result -> owner.attachParsedData(this, result) }, 1)
    }

    fun Pair<*, *>.getChartDataFlow(): Any {
        val parser = owner.uriParser
        val data = second as EmsData
        val date = first as Date
        return c7.d_2({ emitter -> parser.loadChartData(data, date, emitter) }, 1)
    }
}
