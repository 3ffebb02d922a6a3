// Stand-in for Compose's PointerInputEvent under another name (pointer.RawPointerEvent): the pointers of one event.
package pointer;

import java.util.List;

public class RawPointerEvent {
    public final List<RawPointerData> pointers;

    public RawPointerEvent(List<RawPointerData> pointers) {
        this.pointers = pointers;
    }
}
