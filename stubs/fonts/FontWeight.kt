// Stand-in for Compose's FontWeight under the name ParcelHelper.bodyTextStyle uses (fonts.FontWeight.strong).
package fonts

class FontWeight(@JvmField val weight: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val strong = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}
