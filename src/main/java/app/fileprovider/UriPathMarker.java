package app.fileprovider;

/**
 * Empty marker interface that declares no methods.
 */
public interface UriPathMarker {
}
