package app.eltavio.callbacks

import androidx.compose.runtime.Composer
import app.ems.ui.ReportScreen
import java.io.File

class FileDateComparator(private val kind: Int) : (Any?, Any?) -> Any? {

    override operator fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                val f1: File = a as File
                val f2: File = b as File
                val modified2 = f2.lastModified()
                val modified1 = f1.lastModified()

                if (modified2 < modified1) {
                    -1
                } else if (modified2 == modified1) {
                    0
                } else {
                    1
                }
            }
            else -> {
                val composer: Composer = a as Composer
                val changed: Number = b as Number

                // skip when nothing changed and the composer allows skipping
                if (changed.toInt() and 0b1011 == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ReportScreen(composer, 0)
                }
                Unit
            }
        }
    }

    companion object {
        // Orders files by last-modified time, newest first
        val ascending = FileDateComparator(0)

        // Composable content that shows ReportScreen
        val dispatcher = FileDateComparator(1)

        // The names the Java callers read them by
        @JvmField
        val FILE_ORDER = ascending

        @JvmField
        val COMPOSABLE_CONTENT = dispatcher
    }
}
