/*
 * Binds a report id to a one-argument function: invoke sends kinds 1 to 3 to findReport, which
 * wraps the first list element with that id in a Flowable, and every other kind to logError, which
 * writes a debug line built from the id and a Throwable's message.
 */
package app.report

import app.reports.PastReport
import functions.Extractor
import app.logging.AppLogger
import io.reactivex.rxjava3.core.Flowable
import com.obmero.fridgetagreader.data.EltaVio
import kotlin.jvm.internal.Lambda

// kind 1-3 look up an item by id in a list, the other kinds log an error for that id
class IntArgFunction(@JvmField val reportId: Int, @JvmField val kind: Int) : Lambda<Any?>(1), Extractor<Any, Any> {
    override
    fun invoke(p1: Any): Any {
        when(kind) {1 -> return findReport(p1)
            2 -> return findReport(p1)
            3 -> return findReport(p1)
            4 -> { logError(p1 as Throwable)
                    return Unit
                }
            else -> { logError(p1 as Throwable)
                    return Unit
                }
        }
    }

    /**
     * The search stops at the first match, so a later element with the same id is never emitted;
     * no match yields an empty Flowable rather than an error.
     */
    fun findReport(obj: Any): Flowable<*> {
        if(kind == 1) {
            val objList: List<EltaVio> = obj as List<EltaVio>;
            for (eltaVio in objList) {
                if (eltaVio.id == reportId) {
                    return Flowable.just(eltaVio)
                }
            }
            return Flowable.empty<Any>();
        } else if(kind == 2) {
            val objList: List<EltaVio> = obj as List<EltaVio>;
            for (o in objList) {
                if (o.id == reportId) {
                    return Flowable.just(o);
                }
            }
            return Flowable.empty<Any>();
        } else {
            // Any kind other than 1 or 2 reads the list as PastReport elements.
            val objList: List<PastReport> = obj as List<PastReport>;
            for (o in objList) {
                if (o.id == reportId)
                    return Flowable.just(o);
            }
            return Flowable.empty<Any>();
        }
    }

    /**
     * Kind 4 logs under the details tag; all other kinds use the history tag. Example: reportId 7,
     * message "timeout" and kind 4 log "Lost track of report 7: timeout".
     */
    fun logError(e: Throwable) {
        if(kind == 4) {
            AppLogger.debug(
                "ReportDetailsFragment",
                "Lost track of report " + reportId + ": " + e.message
            );
        } else {
            AppLogger
                .debug(
                    "ReportHistoryFragment",
                    "Error when attempting to select report (" + reportId + "): " + e.message
                );
        }
    }
}
