// Stand-in for Compose's MultiParagraph under another name (text.layout.ParagraphGroup): the paragraphs of a
// text, their total height and placeholders, and the range checks its queries make.
package text.layout;

import java.util.ArrayList;

public final class ParagraphGroup {
    public final Intrinsics intrinsics;
    public final ArrayList paragraphs;
    public final ArrayList placeholderRects;
    public final float height;
    public final int lineCount;

    public ParagraphGroup(StyledText text, ArrayList paragraphs, ArrayList placeholderRects) {
        this.intrinsics = new Intrinsics(text);
        this.paragraphs = paragraphs;
        this.placeholderRects = placeholderRects;
        ParagraphEntry last = paragraphs.isEmpty() ? null : (ParagraphEntry) paragraphs.get(paragraphs.size() - 1);
        this.height = last == null ? 0f : last.bottom;
        this.lineCount = last == null ? 0 : last.lineOffset + last.lineCount;
    }

    public void assertLineOffset(int line) {
        if (line < 0 || line >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + lineCount + ')');
        }
    }

    public void assertOffset(int offset) {
        int length = intrinsics.annotatedString.text.length();
        if (offset < 0 || offset > length) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + length + ']');
        }
    }

    /** Compose's MultiParagraphIntrinsics: the text the paragraphs were made from. */
    public static final class Intrinsics {
        public final StyledText annotatedString;

        public Intrinsics(StyledText annotatedString) {
            this.annotatedString = annotatedString;
        }
    }
}
