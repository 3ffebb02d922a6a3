// Stand-in for a library's marker interface under another name (app.marker.Marker).
package app.marker;

public interface Marker {
}
