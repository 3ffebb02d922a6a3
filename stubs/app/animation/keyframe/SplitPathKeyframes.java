// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation under the name app/animation/
// SplitDimensionPathValue uses: a point animated from separate x and y animations.
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public class SplitPathKeyframes extends SplitDimensionPathKeyframeAnimation implements KeyframeData {
    public SplitPathKeyframes(KeyframeList x, KeyframeList y) {
        super(x, y);
    }
}
