// Stand-in for Lottie's ContentModel (a model that makes its drawing content) under the name app/animation/AnimatableProperty uses.
package app.animation.node;

import app.animation.content.AnimationResult;
import app.animation.layer.AnimationBase;
import app.animation.layer.AnimationContext;
import app.animation.point.AnimationPoint;

public interface AnimatableNode {
    AnimationResult createAnimation(AnimationContext drawable, AnimationBase layer, AnimationPoint point);
}
