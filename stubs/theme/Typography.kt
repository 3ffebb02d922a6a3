// Stand-in for the app theme's typography CompositionLocal under the names ParcelHelper's text styles read
// (theme.LocalTypography.instance, theme.TypographyTokens): Material 3's body and caption styles.
package theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import text.TextStyle

class TypographyTokens(
    @JvmField val bodyText: TextStyle = TextStyle(Typography().bodyLarge),
    @JvmField val captionText: TextStyle = TextStyle(Typography().bodySmall)
)

object LocalTypography {
    @JvmField val instance = staticCompositionLocalOf { TypographyTokens() }
}
