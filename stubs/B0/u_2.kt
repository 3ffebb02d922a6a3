// Stand-in for Compose's TypefaceRequest under its shrunk name (B0.u_2): family, weight, style and synthesis
// codes and the font loader's cache key.
package B0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

class u_2(
    @JvmField val fontFamily: FontFamily?,
    @JvmField val fontWeight: FontWeight,
    @JvmField val fontStyle: Int,
    @JvmField val fontSynthesis: Int,
    @JvmField val cacheKey: Any?,
)
