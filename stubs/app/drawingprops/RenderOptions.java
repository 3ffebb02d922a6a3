// Stand-in for Vico's chart render options as app/encoding2/ApiUtils passes them (app.drawingprops.RenderOptions;
// no members called).
package app.drawingprops;

public interface RenderOptions {
}
