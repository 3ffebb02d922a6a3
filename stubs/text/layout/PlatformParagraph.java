// Stand-in for Compose's AndroidParagraph under another name (text.layout.PlatformParagraph): a paragraph
// laid out by the platform.
package text.layout;

import platformtext.TextLineLayout;

public final class PlatformParagraph implements ParagraphContent {
    public final TextLineLayout layout;

    public PlatformParagraph(TextLineLayout layout) {
        this.layout = layout;
    }
}
