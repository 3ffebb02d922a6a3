// Stand-in for Compose's TypefaceRequest under another name (fonts.FontRequest): family, weight, style,
// synthesis and the font loader's cache key; resolveWith hands it to the real FontFamily.Resolver.
package fonts

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

class FontRequest(
    val fontFamily: FontFamily?,
    val weight: androidx.compose.ui.text.font.FontWeight,
    val style: FontStyle,
    val synthesis: FontSynthesis,
    val cacheKey: Any?,
) {
    fun resolveWith(resolver: FontFamily.Resolver): State<Any> = resolver.resolve(fontFamily, weight, style, synthesis)
}
