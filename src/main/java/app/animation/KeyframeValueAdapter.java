/*
 * A keyframe value whose conversion wraps the stored value in a KeyframeList. The value must be a
 * List, or the cast throws.
 */
package app.animation;

import app.animation.base.KeyframeBase;
import app.animation.keyframe.KeyframeData;
import app.animation.keyframe.KeyframeList;

import java.util.List;

/**
 * Converts the wrapped value into keyframe data.
 */
public final class KeyframeValueAdapter extends KeyframeBase {

    public KeyframeValueAdapter(int type, Object value) {
        super(type, value);
    }

    @Override
    public final KeyframeData toKeyframeData() {
        return new KeyframeList((List) value);
    }
}
