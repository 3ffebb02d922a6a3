package gps;

/** How full the GPS gauge's low, medium and high accuracy bands are, each from 0 to 1. */
public final class SignalLevels {
    public final float low;
    public final float medium;
    public final float high;

    public SignalLevels(float low, float medium, float high) {
        this.low = low;
        this.medium = medium;
        this.high = high;
    }
}
