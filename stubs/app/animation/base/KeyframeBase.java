// Stand-in for Lottie's BaseAnimatableValue under the name app/animation/KeyframeValueAdapter extends: holds
// the keyframes (value) and is static when there is at most one keyframe that does not change.
package app.animation.base;

import app.animation.AnimatedValue;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.List;

public abstract class KeyframeBase implements AnimatedValue {
    public final int type;
    public final Object value;

    public KeyframeBase(int type, Object value) {
        this.type = type;
        this.value = value instanceof List ? value : Collections.singletonList(new Keyframe<>(value));
    }

    @Override
    public List getKeyframes() {
        return (List) value;
    }

    @Override
    public boolean isStatic() {
        List keyframes = (List) value;
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
