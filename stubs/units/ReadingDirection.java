// Stand-in for Compose's LayoutDirection under another name (units.ReadingDirection).
package units;

public enum ReadingDirection {
    Ltr,
    Rtl
}
