// Stand-in for the shrunk composable (F3.a_2.c) that app/render/RecomposeLambda's kind 1 calls again: it emits
// its content with the caller's Composer (the modifier's layout is not modelled).
package F3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        content(composer, changed)
    }
}
