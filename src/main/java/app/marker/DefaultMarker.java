package app.marker;

/** Shared singleton implementation of {@link Marker}. */
public final class DefaultMarker implements Marker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
