// Stand-in for Compose's TextLayout (ui-text's wrapper of android.text.Layout) under another name
// (platformtext.TextLineLayout): line baselines and positions read from the platform layout, moved down by
// the top padding it keeps.
package platformtext;

import android.text.Layout;

public final class TextLineLayout {
    public final Layout layout;
    public final int lineCount;
    public final int verticalOffset;

    public TextLineLayout(Layout layout, int verticalOffset) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.verticalOffset = verticalOffset;
    }

    public float getLineBaseline(int line) {
        return (float) (verticalOffset + layout.getLineBaseline(line));
    }

    public float getHorizontalPositionInLine(int line) {
        return layout.getLineLeft(line);
    }
}
