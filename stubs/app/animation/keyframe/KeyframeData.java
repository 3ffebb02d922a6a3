// Stand-in for Lottie's BaseKeyframeAnimation as the type the animatable-value copies hand out.
package app.animation.keyframe;

public interface KeyframeData {
}
