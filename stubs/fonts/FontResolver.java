// Stand-in for Compose's FontFamily.Resolver under another name (fonts.FontResolver).
package fonts;

public interface FontResolver {
}
