// Stand-in for Compose's AnnotatedString under another name (text.layout.StyledText): its plain text.
package text.layout;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
