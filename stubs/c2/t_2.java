// Stand-in for Lottie's TrimPathContent under its shrunk name (c2.t_2), as app/storage/PartitionList reads it:
// whether it is hidden (a) and its start, end and offset animations (d, e, f; k() is the current value).
package c2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class t_2 {
    public static final class Value {
        private final BaseKeyframeAnimation<?, Float> animation;

        public Value(BaseKeyframeAnimation<?, Float> animation) {
            this.animation = animation;
        }

        public float k() {
            return animation.getValue();
        }
    }

    public final boolean a;
    public final Value d;
    public final Value e;
    public final Value f;

    public t_2(boolean hidden, Value start, Value end, Value offset) {
        this.a = hidden;
        this.d = start;
        this.e = end;
        this.f = offset;
    }
}
