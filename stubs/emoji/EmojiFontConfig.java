// Stand-in for emoji2's FontRequestEmojiCompatConfig under the name app/encoding2/EmojiFonts returns: the real
// config, loading the emoji font through the loader's request.
package emoji;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public class EmojiFontConfig extends FontRequestEmojiCompatConfig {
    public EmojiFontConfig(FontMetadataLoader loader) {
        super(loader.context, loader.request.request);
    }
}
