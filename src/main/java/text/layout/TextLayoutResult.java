/*
 * Wraps the outcome of laying out a TextLayoutInput across a group of paragraphs and answers line
 * and position queries against it. Each query maps a global character offset, line index or y
 * position to one ParagraphEntry and converts it to that paragraph's local terms. It then asks the
 * paragraph's platform line layout and adds the entry's line or character offset back. The
 * constructor derives the first and last baselines once; the queries share the ParagraphGroup's
 * paragraphs list.
 */
package text.layout;

import app.encoding2.ListIndices;

import common.KoinModuleRegistry;

import units.PixelSize;

import kotlin.jvm.internal.Intrinsics;

import lists.ListUtils;

import paragraphs.ParagraphSearch;

import platformtext.TextLineLayout;

import java.util.ArrayList;

public final class TextLayoutResult {
    public final TextLayoutInput layoutInput;
    public final ParagraphGroup multiParagraph;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;

    public final ArrayList placeholderRects;

    public TextLayoutResult(TextLayoutInput layoutInput, ParagraphGroup multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        ArrayList paragraphs = multiParagraph.paragraphs;
        float lastBaseline = 0.0f;
        this.firstBaseline = paragraphs.isEmpty() ? 0.0f : ((PlatformParagraph) ((ParagraphEntry) paragraphs.get(0)).paragraph).layout.getLineBaseline(0);
        if (!paragraphs.isEmpty()) {
            ParagraphEntry lastEntry = (ParagraphEntry) ListUtils.last(paragraphs);
            TextLineLayout lineLayout = ((PlatformParagraph) lastEntry.paragraph).layout;
            // lastBaseline adds the last paragraph's top to its last line's baseline, placing it
            // in whole-layout coordinates; top 120 and baseline 18 give 138. It stays 0 with no
            // paragraphs.
            lastBaseline = lineLayout.getLineBaseline(lineLayout.lineCount - 1) + lastEntry.top;
        }
        this.lastBaseline = lastBaseline;
        // The same list object as in the ParagraphGroup is kept, not a copy.
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    public final int getLineForOffset(int offset) {
        ParagraphGroup group = this.multiParagraph;
        int length = group.intrinsics.annotatedString.text.length();
        ArrayList paragraphs = group.paragraphs;
        ParagraphEntry info = (ParagraphEntry) paragraphs.get(offset >= length ? ListIndices.lastIndex(paragraphs) : offset < 0 ? 0 : ParagraphSearch.findParagraphIndex(paragraphs, offset));
        ParagraphContent paragraph = info.paragraph;
        return ((PlatformParagraph) paragraph).layout.layout.getLineForOffset(info.toLocalOffset(offset)) + info.lineOffset;
    }

    /**
     * A y at or above the top edge (y <= 0) picks the first paragraph, and one at or below the
     * total height picks the last.
     */
    public final int getLineForVerticalPosition(float y) {
        ParagraphGroup group = this.multiParagraph;
        ArrayList paragraphs = group.paragraphs;
        int index;
        if (y <= 0.0f) {
            index = 0;
        } else if (y >= group.height) {
            index = ListIndices.lastIndex(paragraphs);
        } else {
            // binary search for the paragraph whose vertical range holds y
            int low = 0;
            int high = paragraphs.size() - 1;
            index = -1;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                ParagraphEntry candidate = (ParagraphEntry) paragraphs.get(mid);
                int comparison;
                // Each entry covers the half-open range from top up to bottom, so a y exactly on a
                // boundary belongs to the following paragraph. Example with ranges 0–40, 40–90 and
                // 90–150 and y of 60: mid 1 has top 40 <= 60 and bottom 90 > 60, so index is 1.
                if (candidate.top > y) {
                    comparison = 1;
                } else if (candidate.bottom <= y) {
                    comparison = -1;
                } else {
                    comparison = 0;
                }
                if (comparison < 0) {
                    low = mid + 1;
                } else if (comparison > 0) {
                    high = mid - 1;
                } else {
                    index = mid;
                    break;
                }
            }
            if (index < 0) {
                index = -(low + 1);
            }
        }
        ParagraphEntry entry = (ParagraphEntry) paragraphs.get(index);
        // endOffset minus startOffset is the paragraph's character count; when it is zero, the
        // paragraph's lineOffset is returned unchanged. Otherwise y is made local by subtracting
        // top, truncated to int and shifted by the layout's verticalOffset; with top 100 and y
        // 130.7 the local y is 30 before that shift.
        int lineCount = entry.endOffset - entry.startOffset;
        int line = entry.lineOffset;
        if (lineCount != 0) {
            float localY = y - entry.top;
            TextLineLayout lineLayout = ((PlatformParagraph) entry.paragraph).layout;
            line = lineLayout.layout.getLineForVertical(((int) localY) - lineLayout.verticalOffset) + line;
        }
        return line;
    }

    public final int getLineStart(int lineIndex) {
        ParagraphGroup group = this.multiParagraph;
        group.assertLineOffset(lineIndex);
        ArrayList paragraphs = group.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) paragraphs.get(ParagraphSearch.findLineIndex(paragraphs, lineIndex));
        ParagraphContent paragraph = entry.paragraph;
        return ((PlatformParagraph) paragraph).layout.layout.getLineStart(lineIndex - entry.lineOffset) + entry.startOffset;
    }

    /**
     * Uses the same lookup as getLineStart but returns the paragraph layout's value for the local
     * line, with no paragraph offset added.
     */
    public final float getHorizontalPosition(int lineIndex) {
        ParagraphGroup group = this.multiParagraph;
        group.assertLineOffset(lineIndex);
        ArrayList paragraphs = group.paragraphs;
        ParagraphEntry entry = (ParagraphEntry) paragraphs.get(ParagraphSearch.findLineIndex(paragraphs, lineIndex));
        ParagraphContent paragraph = entry.paragraph;
        return ((PlatformParagraph) paragraph).layout.getHorizontalPositionInLine(lineIndex - entry.lineOffset);
    }

    /**
     * offset is validated by assertOffset. An offset equal to the text length picks the last
     * paragraph, so the end of the text is accepted. The platform direction for the line holding
     * the local offset maps to 1 when it is 1 and to 2 for any other value.
     */
    public final int getParagraphDirection(int offset) {
        ParagraphGroup group = this.multiParagraph;
        group.assertOffset(offset);
        int length = group.intrinsics.annotatedString.text.length();
        ArrayList paragraphs = group.paragraphs;
        ParagraphEntry info = (ParagraphEntry) paragraphs.get(offset == length ? ListIndices.lastIndex(paragraphs) : ParagraphSearch.findParagraphIndex(paragraphs, offset));
        ParagraphContent paragraph = info.paragraph;
        int localOffset = info.toLocalOffset(offset);
        TextLineLayout lineLayout = ((PlatformParagraph) paragraph).layout;
        return lineLayout.layout.getParagraphDirection(lineLayout.layout.getLineForOffset(localOffset)) != 1 ? 2 : 1;
    }

    /**
     * Baselines compare with float ==, so a NaN baseline never matches and 0.0 equals -0.0; size
     * goes through PixelSize.isEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult other = (TextLayoutResult) obj;
        return Intrinsics.areEqual(this.layoutInput, other.layoutInput) && Intrinsics.areEqual(this.multiParagraph, other.multiParagraph) && PixelSize.isEqual(this.size, other.size) && this.firstBaseline == other.firstBaseline && this.lastBaseline == other.lastBaseline && Intrinsics.areEqual(this.placeholderRects, other.placeholderRects);
    }

    /**
     * layoutInput, multiParagraph and size are folded with the 31 multiplier. firstBaseline and
     * then lastBaseline are mixed in through KoinModuleRegistry.mixHash, and the hash of
     * placeholderRects is added last.
     */
    @Override
    public final int hashCode() {
        return this.placeholderRects.hashCode() + KoinModuleRegistry.mixHash(this.lastBaseline, KoinModuleRegistry.mixHash(this.firstBaseline, (((this.multiParagraph.hashCode() + (this.layoutInput.hashCode() * 31)) * 31) + Long.hashCode(this.size)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PixelSize.format(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }
}
