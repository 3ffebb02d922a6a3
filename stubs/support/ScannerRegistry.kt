// Stand-in for Compose's colorResource under the name ParcelHelper's text styles use
// (support.ScannerRegistry.resolveColor): the colour resource read through the composition's Context, as a
// packed Compose Color.
package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

object ScannerRegistry {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun resolveColor(id: Int, composer: Composer): Long {
        val context = composer.consume(LocalContext)
        return Color(ContextCompat.getColor(context, id)).value.toLong()
    }
}
