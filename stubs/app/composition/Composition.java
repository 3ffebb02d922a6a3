// Stand-in for Lottie's LottieComposition under the name app/animation/AnimatableProperty keeps; no members
// are called.
package app.composition;

public interface Composition {
}
