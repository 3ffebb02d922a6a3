// Stand-in for Compose's FontFamilyResolverImpl under its shrunk name (B0.g_2): its resolve interceptor b (the
// platform default, which changes nothing) and a(request), which hands the request to the real
// FontFamily.Resolver (e.g. createFontFamilyResolver(context)) and gives its typeface state.
package B0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class g_2(@JvmField val resolver: FontFamily.Resolver) {
    @JvmField
    val b = Interceptor()

    fun a(request: u_2): State<Any> = resolver.resolve(
        request.fontFamily,
        request.fontWeight,
        FontStyle(request.fontStyle),
        when (request.fontSynthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        },
    )

    /** PlatformResolveInterceptor: family b, weight d, style c and synthesis a pass unchanged. */
    class Interceptor {
        fun b(fontFamily: FontFamily?): FontFamily? = fontFamily

        fun d(fontWeight: FontWeight): FontWeight = fontWeight

        fun c(fontStyle: Int): Int = fontStyle

        fun a(fontSynthesis: Int): Int = fontSynthesis
    }
}
