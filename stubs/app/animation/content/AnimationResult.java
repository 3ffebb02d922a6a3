// Stand-in for Lottie's Content under the name app/animation/AnimatableProperty uses.
package app.animation.content;

public interface AnimationResult {
}
