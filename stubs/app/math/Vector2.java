// Stand-in for Lottie's animatable point value under the name app/animation/AnimatableProperty keeps; no
// members are called.
package app.math;

public interface Vector2 {
}
