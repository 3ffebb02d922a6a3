// Stand-in for Compose's InternalPointerEvent under another name (pointer.PointerEventBatch): the changes by
// pointer id and the event they came from.
package pointer;

import collection.LongArrayMap;

public class PointerEventBatch {
    public final LongArrayMap changes;
    public final RawPointerEvent event;

    public PointerEventBatch(LongArrayMap changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
