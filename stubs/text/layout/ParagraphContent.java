// Stand-in for Compose's Paragraph interface under another name (text.layout.ParagraphContent).
package text.layout;

public interface ParagraphContent {
}
