package app.di

import com.obmero.fridgetagreader.VaroApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import scope.KoinScope

/**
 * Fills the app's Koin application: the Android context, and the string-id arrays of the manual-report
 * reasons ("manualReasonIDs") and alarm explanations ("alarmReasonIDs").
 */
class KoinModuleInit(
    private val application: VaroApp,
    private val manualReasonIds: IntArray,
    private val alarmReasonIds: IntArray,
    private val kind: Int
) : (KoinApplication) -> Unit {

    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(module {
            single(named("manualReasonIDs")) { params ->
                IntArrayDefinition(manualReasonIds, 0).invoke(KoinScope(this), params) as IntArray
            }
            single(named("alarmReasonIDs")) { params ->
                IntArrayDefinition(alarmReasonIds, 1).invoke(KoinScope(this), params) as IntArray
            }
        })
    }
}
