// Stand-in for Lottie's FloatKeyframeAnimation under the name the animatable-value copies use: it is the
// real Lottie animation over the keyframes.
package app.animation.keyframe;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

public class KeyframeList extends FloatKeyframeAnimation implements KeyframeData {
    @SuppressWarnings("unchecked")
    public KeyframeList(List keyframes) {
        super(keyframes);
    }
}
