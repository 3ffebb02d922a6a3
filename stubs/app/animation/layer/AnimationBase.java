// Stand-in for Lottie's BaseLayer under the name app/animation/AnimatableProperty uses.
package app.animation.layer;

public interface AnimationBase {
}
