/*
 * Groups the report screens' one-argument transforms under one function type, and the shared
 * instances in the companion differ only by id. invoke casts the input for that id and passes it
 * to a helper. The helpers branch on the same id again, so each instance works only on the input
 * type its id expects, and any other type throws ClassCastException. Filters test a
 * CountedResult's value, unwraps take the EltaVio out of it, and the collectors build deduplicated
 * string lists from reports, newest id first.
 */
package app.reports

import com.obmero.fridgetagreader.data.EltaVio
import com.obmero.fridgetagreader.data.RefrigeratorEntry
import com.obmero.fridgetagreader.data.RefrigeratorManufacturer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import result.CountedResult
import uimodel.MessageCollections
import uimodel.StringCollections

// One class for several transforms; the id picks which one invoke runs.
class ReportTransforms(val id: Int) : (Any) -> Any? {
    companion object {
        val presenceFilter = ReportTransforms(0)
        val listedReportsTransform = ReportTransforms(1)
        val collectStrings = ReportTransforms(2)
        val collectMessages = ReportTransforms(3)
        val valueFilter = ReportTransforms(4)
        val unwrapResult = ReportTransforms(5)
        val reportCompleteFilter = ReportTransforms(6)
        val reportPresenceFilter = ReportTransforms(7)
        val unwrapReportResult = ReportTransforms(8)
        val manufacturerModelTransform = ReportTransforms(9)
        // the report viewer's names for the report's presence filter and its unwrap
        val EXTRACT = reportPresenceFilter
        val CONVERT = unwrapReportResult
    }
    override fun invoke(p: Any): Any? =
        when(this.id) {
            0 -> hasValue(p as CountedResult<*>)
            1 -> transform(p as List<*>)
            2 -> (p as List<EltaVio>).collectStrings()
            3 -> (p as List<EltaVio>).collectMessages()
            4 -> hasValue(p as CountedResult<*>)
            5 -> unwrap(p as CountedResult<*>)
            6 -> hasValue(p as CountedResult<*>)
            7 -> hasValue(p as CountedResult<*>)
            8 -> unwrap(p as CountedResult<*>)
            9 -> transform(p as List<*>)
            10 -> findReport(p)
            else -> findReport(p)
        }

    /**
     * Id 10 wraps the list in a one-item Observable. Other ids look for the report whose id equals
     * the pair's current value and emit it, or complete empty when none matches.
     */
    fun findReport(p: Any): ObservableSource<*> = when(this.id) {
        10 -> Observable.just(p as List<*>)
        else -> {
            val pair = p as ReportPairResult
            val report = pair.data.firstOrNull { report -> report.id == pair.current }
            if (report == null) Observable.empty<EltaVio>() else Observable.just(report)
        }
    }

    /**
     * Id 6 passes only when the value is an EltaVio that reports itself complete, so null fails.
     * Other ids pass any non-null value.
     */
    fun hasValue(p: CountedResult<*>): Boolean = when(this.id) {
        6 -> (p.value as EltaVio?)?.isComplete() == true
        else -> p.value != null
    }

    /**
     * Id 5 lets a null value through. Other ids throw NullPointerException on null, so their input
     * must already have passed a non-null filter.
     */
    fun unwrap(p: CountedResult<*>): EltaVio? = when(this.id) {
        5 -> p.value as EltaVio?
        else -> p.value!! as EltaVio
    }

    fun transform(list: List<*>): List<*> = when(this.id) {
        // Example: reports with id 9 (model A, Listed), id 7 (model A, Freezer) and id 5 (model B,
        // Other). Sorting gives 9, 7, 5, distinctBy keeps 9 and 5, and the type filter drops 5, so
        // the result is [9]. Deduplication runs before the type filter, so a newer report of
        // another type hides older Listed reports of the same model.
        1 -> (list as List<EltaVio>)
            .sortedByDescending { it.id }
            .distinctBy { it.model }
            .filter { it.refrigeratorType == "Listed" || it.refrigeratorType == "Freezer" }
            .take(5)
        else -> {
            // Flattens each manufacturer into one entry per model, and each entry carries the
            // manufacturer's name and keywords.
            val outList = mutableListOf<RefrigeratorEntry>()
            (list as List<RefrigeratorManufacturer>).map { manufacturer ->
                manufacturer.models.forEach { model ->
                    outList.add(
                        RefrigeratorEntry(
                            manufacturer.manufacturer,
                            model,
                            manufacturer.keywords
                        )
                    )
                }
                outList
            }
            outList.toList()
        }
    }

    private fun List<EltaVio>.collectStrings(): StringCollections {
        val facilities = mutableListOf<String>()
        val districts = mutableListOf<String>()
        val states = mutableListOf<String>()
        val countries = mutableListOf<String>()
        // Only the first occurrence of each value is kept, so sorting by descending id puts the
        // newest reports' values first.
        this.sortedByDescending { it.id }.forEach {
            val facility = it.facility
            // Null, empty and whitespace-only values are skipped, and so are values already in the
            // list.
            if(facility != null && !facility.isBlank() && !facilities.contains(facility)) {
                facilities += facility
            }
            val district = it.district
            if(district != null && !district.isBlank() && !districts.contains(district)) {
                districts += district
            }
            val state = it.state
            if(state != null && !state.isBlank() && !states.contains(state)) {
                states += state
            }
            val country = it.country
            if(country != null && !country.isBlank() && !countries.contains(country)) {
                countries += country
            }
        }
        return StringCollections(
            facilities, districts, states, countries
        )
    }

    /**
     * Runs the same newest-first deduplicating pass as collectStrings, over manager names and
     * phones. The two lists are built separately, so a position in one need not match the same
     * position in the other.
     */
    private fun List<EltaVio>.collectMessages(): MessageCollections {
        val managers = mutableListOf<String>()
        val phones = mutableListOf<String>()
        this.sortedByDescending { it.id }.forEach {
            val manager = it.facilityManager
            if(manager != null && !manager.isBlank() && !managers.contains(manager)) {
                managers += manager
            }
            val phone = it.facilityManagerPhone
            if(phone != null && !phone.isBlank() && !phones.contains(phone)) {
                phones += phone
            }
        }
        return MessageCollections(
            managers.toList(), phones.toList()
        )
    }
}
