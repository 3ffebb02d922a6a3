// Stand-in for Fotoapparat's Resolution under the name TaskRunner uses (resolution.CameraResolution).
package resolution;

public class CameraResolution {
    public final int width;
    public final int height;

    public CameraResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
