/*
 * Holds the ten inputs of one text layout in final fields and gives them value semantics. equals
 * and hashCode cover every field. overflow and constraints are compared through the OverflowMode
 * and LayoutConstraints helpers, and layoutDirection is compared by reference. toString renders
 * those two numeric values through the same helpers, so two inputs built from equal parts compare
 * equal and print alike.
 */
package text.layout;

import app.encoding2.OverflowMode;

import kotlin.jvm.internal.Intrinsics;

import fonts.FontResolver;

import units.LayoutConstraints;
import units.ReadingDirection;
import units.ScreenDensity;

import java.util.List;

public final class TextLayoutInput {
    public final StyledText text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ScreenDensity density;
    public final ReadingDirection layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final long constraints;

    public TextLayoutInput(StyledText text, TextStyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow, ScreenDensity density, ReadingDirection layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    /**
     * Intrinsics.areEqual tolerates nulls, so equals accepts null object fields, while maxLines
     * and softWrap use == and layoutDirection must be the very same object.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput other = (TextLayoutInput) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.style, other.style) && Intrinsics.areEqual(this.placeholders, other.placeholders) && this.maxLines == other.maxLines && this.softWrap == other.softWrap && OverflowMode.isEqual(this.overflow, other.overflow) && Intrinsics.areEqual(this.density, other.density) && this.layoutDirection == other.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, other.fontFamilyResolver) && LayoutConstraints.isEqual(this.constraints, other.constraints);
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 before adding
     * each next hash, text first and constraints last. softWrap contributes 1231 or 1237, the
     * values Boolean.hashCode uses. Every object field is dereferenced, so unlike equals this
     * assumes none is null.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + ((((((((this.placeholders.hashCode() + ((this.style.hashCode() + (this.text.hashCode() * 31)) * 31)) * 31) + this.maxLines) * 31) + (this.softWrap ? 1231 : 1237)) * 31) + this.overflow) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * overflow and constraints are stored as a plain int and long, so they are rendered through
     * their format helpers; the other fields use their own toString.
     */
    @Override
    public final String toString() {
        return "TextLayoutInput(text=" + ((Object) this.text) + ", style=" + this.style + ", placeholders=" + this.placeholders + ", maxLines=" + this.maxLines + ", softWrap=" + this.softWrap + ", overflow=" + ((Object) OverflowMode.format(this.overflow)) + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + ((Object) LayoutConstraints.format(this.constraints)) + ')';
    }
}
