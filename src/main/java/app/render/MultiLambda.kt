/*
 * Packs three jobs into one four-argument function chosen by kind. Kind 1 resolves a Typeface,
 * kind 2 creates an SQLiteCursor after registering its query, and every other kind renders a
 * lazy-list row. arg holds what the chosen branch needs.
 */
package app.render

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.obmero.fridgetagreader.data.entities.EmsValidation
import debug.DebugSheet
import kotlin.jvm.internal.Lambda

class MultiLambda(
    val kind: Int,
    val arg: Any,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            render(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            Unit
        }
        1 -> {
            val source = p1 as FontFamily
            val variant = p2 as FontWeight
            val styleCode = (p3 as B0.k_2).a
            val optionCode = (p4 as B0.l_2).a
            val resolver = arg as E0.c_2
            val loader = resolver.e as B0.g_2
            val adapter = loader.b
            adapter.b(source)
            val adjusted = adapter.d(variant)
            adapter.c(styleCode)
            adapter.a(optionCode)
            val result = loader.a(B0.u_2(source, adjusted, styleCode, optionCode, null))
            // A result that is not a B0.w_2 is wrapped with the previous resolver.j by t8.c_2 and
            // stored back, so each such load extends the chain; a B0.w_2 gives its Typeface
            // directly.
            if (result !is B0.w_2) {
                val chain = t8.c_2(result, resolver.j)
                resolver.j = chain
                chain.w as Typeface
            } else {
                result.t as Typeface
            }
        }
        2 -> {
            val driver = p2 as SQLiteCursorDriver?
            val sql = p3 as String?
            val query = p4 as SQLiteQuery?
            val boundQuery = arg as S1.f_2
            // query!! throws NullPointerException on a null query before any cursor is made. p1 is
            // unused, and sql goes to SQLiteCursor as its edit-table argument.
            boundQuery.h(O1.v_2(query!!))
            SQLiteCursor(driver, sql, query)
        }
        else -> {
            render(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun render(b: LazyItemScope, i1: Int, m: Composer, i2: Int) {
        when (kind) {
            0 -> {
                var flags = i2
                // With i2 = 0 and g(b) false, flags becomes 2. Since 2 and 0x28b is 2, not 0x82,
                // the content lambda runs with flags and 0xe = 2.
                if (i2 and 0xe == 0) {
                    flags = i2 or (if ((m as I.q_2).g(b)) 4 else 2)
                }
                if (flags and 0x28b != 0x82 || !(m as I.q_2).A()) {
                    (arg as (LazyItemScope, Composer, Int) -> Unit)
                        .invoke(b, m, flags and 0xe)
                } else {
                    (m as I.q_2).P()
                }
            }
            else -> {
                var flags = i2
                if (i2 and 14 == 0) {
                    flags = i2 or (if ((m as I.q_2).g(b)) 4 else 2)
                }
                var changedFlags = flags
                // With i2 = 0 and both g and e false, changedFlags is 0x12. Masked by 0x2db it
                // stays 0x12, not 0x92, so the row is drawn. P() runs only when the mask matches
                // and A() is true.
                if (i2 and 112 == 0) {
                    changedFlags = flags or (if ((m as I.q_2).e(i1)) 0x20 else 0x10)
                }
                if (changedFlags and 0x2db != 0x92 || !(m as I.q_2).A()) {
                    // i1 must be a valid index into items. The m.U call before the row is paired
                    // with m.r(false) after it.
                    val items = arg as List<EmsValidation.Item>
                    val item = items[i1]
                    (m as I.q_2).U(1720726645)
                    // the second argument flags rows at odd positions
                    DebugSheet.ItemRow(item, i1 % 2 != 0, m, 0)
                    m.r(false)
                } else {
                    (m as I.q_2).P()
                }
            }
        }
    }
}
