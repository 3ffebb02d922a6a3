// Stand-in for emoji2's EmojiTextViewHelper under another name (emoji.TextViewHelper); holds the real helper.
package emoji;

import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class TextViewHelper {
    public final EmojiTextViewHelper helper;

    public TextViewHelper(TextView textView) {
        helper = new EmojiTextViewHelper(textView);
    }
}
