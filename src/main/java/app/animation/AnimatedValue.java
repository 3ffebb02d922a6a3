/*
 * Contract for animated values: a static test, the raw keyframes, and conversion to keyframe data.
 */
package app.animation;

import app.animation.keyframe.KeyframeData;

import java.util.List;

public interface AnimatedValue {
    boolean isStatic();

    List getKeyframes();

    KeyframeData toKeyframeData();
}
