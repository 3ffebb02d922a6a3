// Stand-in for Lottie's LottieDrawable under the name app/animation/AnimatableProperty uses.
package app.animation.layer;

public interface AnimationContext {
}
