// Stand-in for Fotoapparat's Photo: the picture as the camera encodes it and the degrees it is to be turned by.
package images;

public final class CapturedPhoto {
    public final byte[] imageBytes;
    public final int rotationDegrees;

    public CapturedPhoto(byte[] imageBytes, int rotationDegrees) {
        this.imageBytes = imageBytes;
        this.rotationDegrees = rotationDegrees;
    }
}
