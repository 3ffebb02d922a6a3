/*
 * Turns a list of EmsChartDataPoint samples, whose x values are epoch milliseconds, into the data
 * a time chart needs. The constructor finds the earliest and latest x, stores them as dates, and
 * builds weekly divider timestamps across that span, using one of three week rules chosen by
 * Android SDK level. xMapper maps float chart-x keys back to timestamps and also takes in the
 * dividers, while rawMapper maps them to whole points. splitIntoSegments cuts one chosen reading
 * into unbroken runs, placed between zero-valued anchors at the first and last divider.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;

import kotlin.jvm.internal.Intrinsics;


import android.icu.util.Calendar;
import android.os.Build;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;




public final class EmsChartData {
    private Date dateEnd;
    private Date dateStart;
    /**
     * Float of the last divider; stays null when the point list is empty. splitIntoSegments uses
     * it for the trailing anchor.
     */
    private Float maxXValue;
    /**
     * Float of the first divider, null when there are no points; used for the leading anchor.
     */
    private Float minXValue;
    /**
     * Maps chart x to the point at that x; when two points round to the same float key, the later
     * point replaces the earlier one.
     */
    private final Map rawMapper;
    private final List timePeriodDividers;
    private final List points;
    /**
     * Maps chart x to its Long timestamp, for point times and divider times alike. A float keeps
     * 24 bits of precision, so epoch values near 1.7e12 ms that lie within 131072 ms of each other
     * can share a key, and the later put wins.
     */
    private final Map xMapper;
    /**
     * A live keySet view of xMapper, not a snapshot, so it also holds the divider keys that are
     * put in later in the constructor.
     */
    private final Set xs;
    public static final int $stable = 8;

    public EmsChartData(ArrayList points) {
        this.points = points;
        ArrayList xList = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator xIterator = points.iterator();
        while (xIterator.hasNext()) {
            xList.add(Long.valueOf(((EmsChartDataPoint) xIterator.next()).getX()));
        }
        int xCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(xList, 10));
        if (xCapacity < 16) xCapacity = 16;
        LinkedHashMap xLabelsMap = new LinkedHashMap(xCapacity);
        Iterator xLabelsIterator = xList.iterator();
        while (xLabelsIterator.hasNext()) {
            Object element = xLabelsIterator.next();
            xLabelsMap.put(Float.valueOf((float) ((Number) element).longValue()), element);
        }
        // Copied into a mutable map so that divider entries can be added below.
        this.xMapper = MapsKt.toMutableMap(xLabelsMap);
        this.xs = this.xMapper.keySet();

        int pointsCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(points, 10));
        if (pointsCapacity < 16) pointsCapacity = 16;
        LinkedHashMap rawLabelsMap = new LinkedHashMap(pointsCapacity);

        for(Object point : this.points) {
            rawLabelsMap.put(Float.valueOf((float) ((EmsChartDataPoint)point).getX()), point);
        }

        this.rawMapper = rawLabelsMap;


        // Linear scan for the smallest x. With no points minX stays null, and all date and divider
        // work is skipped.
        Long minX = null;
        if (this.points.iterator().hasNext()) {
            minX = ((EmsChartDataPoint)this.points.iterator().next()).getX();
            Iterator minIterator = this.points.iterator();

            while(minIterator.hasNext()) {
                Long next = ((EmsChartDataPoint)minIterator.next()).getX();
                if (((Comparable)minX).compareTo(next) > 0) {
                    minX = next;
                }
            }
        }


        List dividerTimes = CollectionsKt.emptyList();
        if (minX != null) {
            long start = ((Number)minX).longValue();
            Long maxX = null;
            if (this.points.iterator().hasNext()) {
                maxX = ((EmsChartDataPoint)this.points.iterator().next()).getX();
                Iterator maxIterator = this.points.iterator();

                while(maxIterator.hasNext()) {
                    Long next = ((EmsChartDataPoint)maxIterator.next()).getX();
                    if (((Comparable)maxX).compareTo(next) < 0) {
                        maxX = next;
                    }
                }
            }

            if (maxX != null) {
                long end = ((Number)maxX).longValue();
                this.dateStart = new Date(start);
                this.dateEnd = new Date(end);
                // Weekly divider timestamps covering the whole data range
                if (Build.VERSION.SDK_INT < 24) {
                    // The pre-24 path uses fixed 7-day blocks of 604800000 ms counted from the
                    // epoch, which began on a Thursday. Subtracting 4 days (345600000 ms) lands on
                    // a Sunday at UTC midnight. For start = 864000000 (day 10), 864000000 /
                    // 604800000 = 1, so the first divider is 604800000 − 345600000 = 259200000,
                    // which is day 3.
                    long firstWeek = 604800000L * (long)((int)(start / 604800000L)) - 345600000L;
                    // The Thursday-aligned boundary after end. Stepping a week at a time from
                    // firstWeek, the last divider that fits is the Sunday 4 days before it.
                    long lastWeek = (long)((int)(end / 604800000L) + 1) * 604800000L;
                    LongProgression weekRange = new LongRange(firstWeek, lastWeek);
                    long weekStep = weekRange.getStep() <= 0L ? -604800000L : 604800000L;
                    dividerTimes = CollectionsKt.toList(LongProgression.Companion.fromClosedRange(firstWeek, weekRange.getLast(), weekStep));
                } else if (Build.VERSION.SDK_INT < 26) {
                    // The API 24–25 path uses an ICU Calendar in the default zone and locale, and
                    // moves to midnight on the locale's first day of the current week.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(start);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.clear(Calendar.MINUTE);
                    calendar.clear(Calendar.SECOND);
                    calendar.clear(Calendar.MILLISECOND);
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
                    long weekStart = calendar.getTimeInMillis();

                    ArrayList weekStarts = new ArrayList();
                    // Adds each week start that falls before end, then one more at or after end,
                    // so the last divider is never earlier than end.
                    for(; weekStart < end; weekStart = calendar.getTimeInMillis()) {
                        weekStarts.add(weekStart);
                        calendar.add(Calendar.WEEK_OF_YEAR, 1);
                    }

                    weekStarts.add(weekStart);
                    dividerTimes = CollectionsKt.toList(weekStarts);
                } else {
                    // The API 26+ path uses java.time in the system zone. DAY_OF_WEEK 1 is the ISO
                    // Monday, so dividers fall on local Mondays at midnight. plusWeeks keeps that
                    // local time across daylight-saving shifts, so the gaps between dividers need
                    // not all be 604800000 ms.
                    ZonedDateTime time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(start), ZoneId.systemDefault()).with(ChronoField.DAY_OF_WEEK, 1L).truncatedTo(ChronoUnit.DAYS);
                    long weekStart = time.toInstant().toEpochMilli();

                    ArrayList weekStarts = new ArrayList();
                    for(; weekStart < end; weekStart = time.toInstant().toEpochMilli()) {
                        weekStarts.add(weekStart);
                        time = time.plusWeeks(1L);
                    }

                    weekStarts.add(weekStart);
                    dividerTimes = CollectionsKt.toList(weekStarts);
                }

                Iterator dividerIterator = dividerTimes.iterator();

                // The first divider becomes minXValue. Each later divider overwrites maxXValue, so
                // it ends up as the last one. Every divider is also added to xMapper.
                while(dividerIterator.hasNext()) {
                    long dividerTime = ((Number)dividerIterator.next()).longValue();
                    Float dividerX = Float.valueOf((float)dividerTime);
                    if (this.minXValue == null) {
                        this.minXValue = dividerX;
                    }

                    this.maxXValue = dividerX;
                    this.xMapper.put(dividerX, dividerTime);
                }
            }
        }

        // Converts the Long dividers to chart floats; with no points the result is an empty list.
        Iterable dividerIterable = (Iterable)dividerTimes;
        dividerTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(dividerIterable, 10));
        for(Object val : dividerIterable) {
            dividerTimes.add(Float.valueOf((float)((Number)val).longValue()));
        }

        this.timePeriodDividers = dividerTimes;
    }

    public final Date getDateEnd() {
        return this.dateEnd;
    }

    public final Date getDateStart() {
        return this.dateStart;
    }

    public final Map getRawMapper() {
        return this.rawMapper;
    }

    /**
     * extractor maps each point's EmsChartDataY to a number, or to null where that reading is
     * absent. The result is a list of (xs, ys) pairs: a leading (minXValue, 0) anchor, one pair
     * per run of non-null values, then a trailing (maxXValue, 0) anchor. For values 1, null, 2, 3
     * the runs are ([x0],[1]) and ([x2,x3],[2,3]), and consecutive nulls add no empty run.
     */
    public final ArrayList splitIntoSegments(Function1 extractor) {
        ArrayList output = new ArrayList();



        Float min = this.minXValue;
        if (min != null) {
            output.add(new Pair(CollectionsKt.listOf(min), CollectionsKt.listOf(0)));
        }

        ArrayList chartXs = new ArrayList();
        ArrayList chartYs = new ArrayList();
        Number lastY = null;

        Iterator chartArr = this.points.iterator();
        int i = 0;
        while(chartArr.hasNext()) {
            Object val = chartArr.next();
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            EmsChartDataPoint p = (EmsChartDataPoint)val;

            Number extracted = (Number) extractor.invoke(p.getRawY());
            if (extracted != null) {
                chartXs.add(Float.valueOf((float)p.getX()));
                chartYs.add(extracted);
                lastY = extracted;

            } else {
                if (lastY != null) {
                    // Copies with toList before clearing, because chartXs and chartYs are reused;
                    // storing them directly would leave every stored run empty.
                    output.add(new Pair(CollectionsKt.toList(chartXs), CollectionsKt.toList(chartYs)));
                    chartXs.clear();
                    chartYs.clear();
                }
                lastY = null;
            }

            i++;
        }

        // Flushes a run that reaches the last point without a closing null.
        if (!chartXs.isEmpty()) {
            output.add(new Pair(CollectionsKt.toList(chartXs), CollectionsKt.toList(chartYs)));
        }


        Float max = this.maxXValue;
        if (max != null) {
            output.add(new Pair(CollectionsKt.listOf(max), CollectionsKt.listOf(0)));
        }


        return output;
    }

    public final List getTimePeriodDividers() {
        return this.timePeriodDividers;
    }

    public final Map getXMapper() {
        return this.xMapper;
    }

    /**
     * Compares only points, since the maps, dates and dividers are all built from them in the
     * constructor. hashCode uses the same single field.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof EmsChartData)) {
            return false;
        } else {
            EmsChartData data = (EmsChartData)other;
            if (!Intrinsics.areEqual(this.points, data.points)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.points.hashCode();
    }

    public String toString() {
        return "EmsChartData(points=" + this.points + ")";
    }

    /** The vaccine temperature of each point by its x (the chart's temperature series). */
    public final Map getTemperature() {
        LinkedHashMap series = new LinkedHashMap();
        for (Object point : this.points) {
            // Null temperatures are stored as null values, and points that share a float key keep
            // only the later reading.
            series.put(Float.valueOf((float) ((EmsChartDataPoint) point).getX()), ((EmsChartDataPoint) point).getRawY().getVaccineTemp());
        }
        return series;
    }

    /** The humidity series: EMS records hold no humidity reading, so it has no points. */
    public final Map getHumidity() {
        return new LinkedHashMap();
    }
}
