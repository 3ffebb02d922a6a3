/*
 * Supplies a chart's vertical value range and the label values placed along it. getMinY and
 * getMaxY clamp the incoming data bounds between fixed limits and cache the result on their first
 * call. buildLabels then turns the cached range into evenly stepped label values, and every label
 * query returns that list. The three caches are filled once and never cleared, so one instance
 * describes one fixed range. Labels reflect the clamped bounds only if getMinY and getMaxY ran
 * before the first label query.
 */
package app.ems.chart;

import com.patrykandpatrick.vico.core.axis.AxisPosition;
import axis.VerticalItemPlacer;
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis.VerticalLabelPosition;

import chartdata.RangeProvider;

import collections.CollectionUtils;
import collections.IntValueIterator;
import collections.ListUtils;

import com.patrykandpatrick.vico.core.context.DrawContext;
import com.patrykandpatrick.vico.core.context.MeasureContext;

import kotlin.jvm.internal.Intrinsics;

import progressions.Progressions;

import ranges.IntStepIterator;
import ranges.IntStepProgression;
import ranges.IntStepRange;

import com.patrykandpatrick.vico.core.entry.diff.ExtraStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AxisRangeProvider implements VerticalItemPlacer, RangeProvider {

    /**
     * Upper limit for getMaxY; its result never exceeds this.
     */
    public final int ceiling;
    /**
     * Lower limit for getMinY; its result never falls below this.
     */
    public final int floor;
    /**
     * Lowest value getMaxY may return, and the label end used while cachedMax is still null.
     */
    public final int minValue;
    /**
     * Always 0; getMinY never returns more than this, and it is the label start while cachedMin is
     * null.
     */
    public final int baseline;
    /**
     * Stride between consecutive label values.
     */
    public final int steps;
    /**
     * Null until the first getMaxY call; after that, it is returned unchanged whatever the
     * arguments.
     */
    public Float cachedMax;
    public Float cachedMin;
    /**
     * Built once by buildLabels and then shared by all three label queries.
     */
    public List labels;

    public AxisRangeProvider(int minValue, int steps, int floor, int ceiling) {
        this.baseline = 0;
        this.minValue = minValue;
        this.steps = steps;
        this.floor = floor;
        this.ceiling = ceiling;
    }

    @Override
    public final List getWidthLabelValues(MeasureContext chartValues, float minX, float maxX, AxisPosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return this.buildLabels();
    }

    @Override
    public final boolean getShiftTopLines(DrawContext chartValues) {
        return true;
    }

    @Override
    public final List getLabelValues(DrawContext chartValues, float minX, float maxX, AxisPosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return this.buildLabels();
    }

    @Override
    public final float getMinX(float maxX, ExtraStore extraStore) {
        Intrinsics.checkNotNullParameter(extraStore, "extraStore");
        return maxX;
    }

    @Override
    public final float getMaxX(float maxX, ExtraStore extraStore) {
        Intrinsics.checkNotNullParameter(extraStore, "extraStore");
        return maxX;
    }

    @Override
    public final List getHeightLabelValues(MeasureContext chartValues, AxisPosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
        return this.buildLabels();
    }

    @Override
    public final float getMinY(float minX, float maxX, ExtraStore extraStore) {
        Intrinsics.checkNotNullParameter(extraStore, "extraStore");
        Float cached = this.cachedMin;
        if (cached != null) {
            return cached.floatValue();
        } else {
            // Takes the lower of baseline and the incoming minimum, then raises it to floor. With
            // floor -10, an incoming -12 gives min(0, -12) = -12 and then max(-12, -10) = -10. An
            // incoming 5 gives min(0, 5) = 0.
            float min = (float) Math.max(Math.min((double) this.baseline, (double) minX), (double) this.floor);
            cached = Float.valueOf(min);
            this.cachedMin = cached;
            return min;
        }
    }

    @Override
    public final float getTopMargin(MeasureContext chartValues, VerticalLabelPosition verticalLabelPosition, float longestPrimaryLabelWidth, float longestSecondaryLabelWidth) {
        Intrinsics.checkNotNullParameter(verticalLabelPosition, "verticalLabelPosition");
        // No extra space is reserved above or below the axis; getBottomMargin does the same.
        return 0.0F;
    }

    @Override
    public final float getBottomMargin(MeasureContext chartValues, VerticalLabelPosition verticalLabelPosition, float tallestPrimaryLabelHeight, float tallestSecondaryLabelHeight) {
        Intrinsics.checkNotNullParameter(verticalLabelPosition, "verticalLabelPosition");
        return 0.0F;
    }

    @Override
    public final float getMaxY(float minX, float maxX, ExtraStore extraStore) {
        Intrinsics.checkNotNullParameter(extraStore, "extraStore");
        Float cached = this.cachedMax;
        if (cached != null) {
            return cached.floatValue();
        } else {
            // Takes the higher of minValue and the incoming maximum, then caps it at ceiling. With
            // minValue 10 and ceiling 30, an incoming 35 gives 30 and an incoming 4 gives 10.
            float max = (float) Math.min(Math.max(minValue, (double) maxX), (double) this.ceiling);
            cached = max;
            this.cachedMax = cached;
            return cached;
        }
    }

    @Override
    public final void beforeDraw(DrawContext chartValues, float minX, float maxX, AxisPosition position) {
        Intrinsics.checkNotNullParameter(position, "position");
    }

    /** Builds the label values from the current range in steps, caching the result. */
    public final List buildLabels() {
        List labels = this.labels;
        if (labels == null) {
            Float cachedValue = this.cachedMin;
            // The int cast truncates toward zero, so a cached -9.5 starts the labels at -9.
            int start = cachedValue != null ? (int) (float) cachedValue : this.baseline;
            cachedValue = this.cachedMax;
            int end = cachedValue != null ? (int) (float) cachedValue : this.minValue;
            // Steps from start toward end by steps; with start -10, end 30 and steps 10, the
            // values are -10, 0, 10, 20 and 30.
            IntStepProgression progression = Progressions.step(new IntStepRange(start, end, 1), this.steps);
            Collection values = new ArrayList(CollectionUtils.sizeOrDefault(progression));
            Iterator iterator = progression.iterator();

            while (((IntStepIterator) iterator).hasNext) {
                int value = ((IntValueIterator) iterator).nextInt();
                Float label = Float.valueOf((float) value);
                values.add(label);
            }

            labels = ListUtils.toList((List) values);
            this.labels = labels;
        }

        return labels;
    }
}
