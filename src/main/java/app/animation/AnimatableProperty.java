/*
 * Holds the animatable parts of a transform. These are the composition, path data, position,
 * rotation, opacity, scale, skew, anchor and transform values. The no-argument constructor leaves
 * every reference null. The initialized flag starts false and is never set by this class.
 */
package app.animation;

import app.animation.content.AnimationResult;
import app.animation.layer.AnimationBase;
import app.animation.layer.AnimationContext;
import app.animation.node.AnimatableNode;
import app.animation.point.AnimationPoint;
import app.composition.Composition;
import app.math.Vector2;

public final class AnimatableProperty implements AnimatableNode {
    public final Composition composition;
    public final AnimatedValue pathData;
    public final KeyframeValueAdapter skew;
    public final KeyframeValueAdapter anchor;
    public final KeyframeValueAdapter transform;
    public final KeyframeValueAdapter opacity;
    public final KeyframeValueAdapter scale;
    public final Vector2 rotation;
    public final Vector2 position;
    public boolean initialized = false;

    public AnimatableProperty() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters come in a different order from the field declarations: position, opacity,
     * rotation, scale, then skew, anchor and transform. Callers must match this order by position.
     * Position and rotation are Vector2, and the other five values are KeyframeValueAdapter.
     */
    public AnimatableProperty(Composition composition, AnimatedValue pathData,
                              Vector2 position, KeyframeValueAdapter opacity,
                              Vector2 rotation, KeyframeValueAdapter scale, KeyframeValueAdapter skew,
                              KeyframeValueAdapter anchor, KeyframeValueAdapter transform) {
        this.composition = composition;
        this.pathData = pathData;
        this.position = position;
        this.opacity = opacity;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.anchor = anchor;
        this.transform = transform;
    }

    @Override
    public final AnimationResult createAnimation(AnimationContext composition, AnimationBase currentAnimation, AnimationPoint time) {
        return null;
    }
}
