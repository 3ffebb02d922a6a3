// Stand-in for Compose's AndroidComposeView screen-to-local mapping under another name (platform.HostView):
// maps a screen position (Offset bits) into the view's own coordinates.
package platform;

public interface HostView {
    long screenToLocal(long screenPosition);
}
