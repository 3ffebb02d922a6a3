/*
 * Joins a horizontal and a vertical keyframe value into one animated value. Conversion builds each
 * axis's keyframe data and pairs them in SplitPathKeyframes. The joined value is static only when
 * both axes are.
 */
package app.animation;

import app.animation.keyframe.KeyframeData;
import app.animation.keyframe.KeyframeList;
import app.animation.keyframe.SplitPathKeyframes;

import java.util.List;

/**
 * An animated value whose keyframes are split between a horizontal and a vertical value.
 */
public final class SplitDimensionPathValue implements AnimatedValue {
    public final KeyframeValueAdapter horizontalValue;
    public final KeyframeValueAdapter verticalValue;

    public SplitDimensionPathValue(KeyframeValueAdapter horizontalValue, KeyframeValueAdapter verticalValue) {
        this.horizontalValue = horizontalValue;
        this.verticalValue = verticalValue;
    }

    @Override
    public final KeyframeData toKeyframeData() {
        KeyframeData horizontalData = horizontalValue.toKeyframeData();
        KeyframeData verticalData = verticalValue.toKeyframeData();
        // These casts hold because KeyframeValueAdapter.toKeyframeData always returns a
        // KeyframeList.
        return new SplitPathKeyframes((KeyframeList) horizontalData, (KeyframeList) verticalData);
    }

    @Override
    public final List getKeyframes() {
        // Two axes have no single keyframe list to return, so callers must go through
        // toKeyframeData.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return horizontalValue.isStatic() && verticalValue.isStatic();
    }
}
