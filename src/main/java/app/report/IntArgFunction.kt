package app.report

import app.core.DefaultScope
import app.history.PastReport
import app.lambdas.Extractor
import app.logging.AppLogger
import app.stream.ReactiveStream
import app.stream.ReactiveValue
import app.stream.operators.EmptyStream
import com.obmero.fridgetagreader.data.EltaVio
import kotlin.jvm.internal.Lambda

// kind 1-3 look up an item by id in a list, the other kinds log an error for that id
class IntArgFunction(@JvmField val reportId: Int, @JvmField val kind: Int) : Lambda<Any?>(1), Extractor {
    override
    fun invoke(p1: Any): Any {
        when(kind) {1 -> return findReport(p1)
            2 -> return findReport(p1)
            3 -> return findReport(p1)
            4 -> { logError(p1 as Throwable)
                    return DefaultScope.empty
                }
            else -> { logError(p1 as Throwable)
                    return DefaultScope.empty
                }
        }
    }

    fun findReport(obj: Any): ReactiveValue<*> {
        if(kind == 1) {
            val objList: List<EltaVio> = obj as List<EltaVio>;
            for (eltaVio in objList) {
                if (eltaVio.tagId == reportId) {
                    return ReactiveStream.of(eltaVio)
                }
            }
            return EmptyStream.INSTANCE;
        } else if(kind == 2) {
            val objList: List<EltaVio> = obj as List<EltaVio>;
            for (o in objList) {
                if (o.tagId == reportId) {
                    return ReactiveStream.of(o);
                }
            }
            return EmptyStream.INSTANCE;
        } else {
            val objList: List<PastReport> = obj as List<PastReport>;
            for (o in objList) {
                if (o.id == reportId)
                    return ReactiveStream.of(o);
            }
            return EmptyStream.INSTANCE;
        }
    }

    fun logError(e: Throwable) {
        if(kind == 4) {
            AppLogger.d(
                "ReportDetailsFragment",
                "Lost track of report " + reportId + ": " + e.message
            );
        } else {
            AppLogger
                .d(
                    "ReportHistoryFragment",
                    "Error when attempting to select report (" + reportId + "): " + e.message
                );
        }
    }
}
