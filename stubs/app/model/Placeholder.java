// Stand-in for Fotoapparat's EXIF orientation writer type, as photo/RotatedImageWriter holds it.
package app.model;

public interface Placeholder {
}
