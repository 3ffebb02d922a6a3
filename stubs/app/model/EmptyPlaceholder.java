// Stand-in for Fotoapparat's ExifOrientationWriter object (its writing is inlined in photo/RotatedImageWriter).
package app.model;

public final class EmptyPlaceholder implements Placeholder {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    private EmptyPlaceholder() {
    }
}
