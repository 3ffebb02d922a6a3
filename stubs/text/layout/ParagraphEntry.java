// Stand-in for Compose's ParagraphInfo under another name (text.layout.ParagraphEntry): one paragraph with
// its character range, first line and vertical span in the whole text.
package text.layout;

public final class ParagraphEntry {
    public final ParagraphContent paragraph;
    public final int startOffset;
    public final int endOffset;
    public final int lineOffset;
    public final int lineCount;
    public final float top;
    public final float bottom;

    public ParagraphEntry(ParagraphContent paragraph, int startOffset, int endOffset, int lineOffset, int lineCount, float top, float bottom) {
        this.paragraph = paragraph;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.lineOffset = lineOffset;
        this.lineCount = lineCount;
        this.top = top;
        this.bottom = bottom;
    }

    public int toLocalOffset(int offset) {
        return Math.max(startOffset, Math.min(offset, endOffset)) - startOffset;
    }
}
