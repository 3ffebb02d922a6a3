// Stand-in for emoji2's FontRequestMetadataLoader under the name app/encoding2/EmojiFonts uses: the context and
// the font request the emoji metadata is loaded from.
package emoji;

import android.content.Context;

import fonts.FontQuery;

public final class FontMetadataLoader {
    public final Context context;
    public final FontQuery request;

    public FontMetadataLoader(Context context, FontQuery request) {
        this.context = context;
        this.request = request;
    }
}
