// Stand-in for Compose's TextStyle under another name (text.layout.TextStyleSpec).
package text.layout;

public final class TextStyleSpec {
}
