// Stand-in for the third argument of Lottie's ContentModel.toContent under the name app/animation/AnimatableProperty uses.
package app.animation.point;

public interface AnimationPoint {
}
