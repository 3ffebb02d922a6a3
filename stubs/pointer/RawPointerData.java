// Stand-in for Compose's PointerInputEventData under another name (pointer.RawPointerData): one pointer as the
// platform reports it (positions packed as Compose's Offset bits).
package pointer;

import java.util.List;

public class RawPointerData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List historical;
    public final long scrollDelta;
    public final long originalPosition;

    public RawPointerData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure,
            int type, List historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
