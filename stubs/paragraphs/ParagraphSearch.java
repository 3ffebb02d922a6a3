// Stand-in for Compose's MultiParagraph search helpers under another name (paragraphs.ParagraphSearch):
// binary searches for the paragraph holding a character offset or a line.
package paragraphs;

import java.util.List;

import text.layout.ParagraphEntry;

public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    public static int findParagraphIndex(List paragraphs, int offset) {
        return search(paragraphs, offset, false);
    }

    public static int findLineIndex(List paragraphs, int line) {
        return search(paragraphs, line, true);
    }

    private static int search(List paragraphs, int value, boolean byLine) {
        int low = 0;
        int high = paragraphs.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(mid);
            int start = byLine ? entry.lineOffset : entry.startOffset;
            int end = byLine ? entry.lineOffset + entry.lineCount : entry.endOffset;
            if (start > value) {
                high = mid - 1;
            } else if (end <= value) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
