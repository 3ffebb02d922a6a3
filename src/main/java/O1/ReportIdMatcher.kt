package O1

import com.obmero.fridgetagreader.data.EltaVio
import io.reactivex.Observable

/** Kind 1: the report of this id among the stored reports, as a stream of it (empty when it is not there). */
class ReportIdMatcher(val id: Int, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        (p1 as List<EltaVio>).firstOrNull { it.id == id }?.let { Observable.just(it) } ?: Observable.empty<EltaVio>()
}
