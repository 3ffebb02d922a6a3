// Stand-in for Compose's FontFamily.Resolver under another name (fonts.FontResolver).
package fonts;

public interface FontResolver {

    /** The real FontFamily.Resolver that does the work (e.g. createFontFamilyResolver(context)). */
    androidx.compose.ui.text.font.FontFamily.Resolver getResolver();

    default Object resolve(FontRequest request) {
        return request.resolveWith(getResolver());
    }
}
