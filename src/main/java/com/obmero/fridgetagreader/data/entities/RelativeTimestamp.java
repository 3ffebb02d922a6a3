/*
 * Represents a relative duration in days, hours, minutes and seconds, parsed from an ISO 8601
 * style string such as P1DT2H3M4S, with a flag recording whether parsing matched. Companion.parse
 * runs the regex and pulls each unit out of its capture groups through
 * RelativeTimestampKt.parseField. The resulting fields drive ordering, equality and hashing, and
 * toDate turns a timestamp into an absolute Date by anchoring it to another timestamp whose time
 * is known. Instances are Parcelable and write and read their five fields in one fixed order.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

import app.logging.AppLogger;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.NotImplementedException;

public final class RelativeTimestamp implements Comparable<RelativeTimestamp>, Parcelable {

    public static final long MILLISECONDS_PER_DAY = 86400000L;
    public static final long MILLISECONDS_PER_HOUR = 3600000L;
    public static final long MILLISECONDS_PER_MINUTE = 60000L;
    public static final long MILLISECONDS_PER_SECOND = 1000L;
    private static final long TICKS_PER_MILLISECOND = 10000L;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<RelativeTimestamp> CREATOR = new Creator();

    /**
     * There are four alternatives, and each one requires a different unit so that a bare P or PT
     * never matches: hours, then minutes, then seconds, then days alone. Groups 1-5, 6-10 and
     * 11-15 belong to the first three alternatives, with days, hours, minutes and seconds at
     * offsets 0, 2, 3 and 4 of each block, and group 16 is the last alternative's days. Parse
     * depends on these numbers. Only the last alternative is anchored at the start; the others can
     * be found anywhere in the input.
     */
    private static final Regex RELATIVE_TIME =
            new Regex("P(\\d+D)?(T(\\d+H)(\\d+M)?(\\d+S)?)|P(\\d+D)?(T(\\d+H)?(\\d+M)(\\d+S)?)|P(\\d+D)?(T(\\d+H)?(\\d+M)?(\\d+S))|^P(\\d+D)");

    private final boolean isValid;
    private final int days;
    private final int hours;
    private final int minutes;
    private final int seconds;
    private final String timestamp;

    public RelativeTimestamp(boolean isValid, int days, int hours, int minutes, int seconds) {
        this.isValid = isValid;
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        // The stored text always spells out all four units, even when they are zero, so P3DT4H
        // parses to a timestamp whose toString is P3DT4H0M0S.
        this.timestamp = "P" + days + "DT" + hours + "H" + minutes + "M" + seconds + "S";
    }

    public static Regex getRelativeTimePattern() {
        return RELATIVE_TIME;
    }

    @Override
    public int compareTo(RelativeTimestamp other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Ascending order; an invalid timestamp sorts before any valid one, two invalid ones are equal.
        if (other.isValid || isValid) {
            if (other.isValid) {
                if (!this.isValid) {
                    return -1;
                }
                // With both timestamps valid, the units are compared from days down to seconds.
                // Reaching a return 1 means this unit is larger: P1DT5H against P1DT3H passes the
                // equal days and returns 1 at the hours step.
                if (other.days > days) {
                    return -1;
                }
                if (days <= other.days) {
                    if (other.hours > hours) {
                        return -1;
                    }
                    if (hours <= other.hours) {
                        if (other.minutes > minutes) {
                            return -1;
                        }
                        if (minutes <= other.minutes) {
                            if (other.seconds > seconds) {
                                return -1;
                            }
                            if (seconds <= other.seconds) {
                                return 0;
                            }
                        }
                    }
                    return 1;
                }
                return 1;
            }
            // Only this timestamp is valid, so it sorts after the invalid one.
            return 1;
        }
        return 0;
    }

    /**
     * The date argument is the epoch-millisecond time at which other was recorded, and the
     * unit-by-unit difference other minus this is subtracted from it. Example: other P2DT0H0M0S at
     * 1000000000 ms and this P1DT12H0M0S give 1000000000 - 86400000 + 43200000 = 956800000 ms.
     */
    public Date toDate(RelativeTimestamp other, long date) {
        // An invalid timestamp is only logged, and the conversion still runs with its fields as
        // they are.
        if(!isValid) {
            AppLogger.debug("EMS", "Attempting to convert an invalid record to date!");
        }

        long millis = date;
        // The int difference is promoted to long before it is multiplied by the long constant, so
        // large day counts do not overflow int.
        millis -= (other.days - days) * MILLISECONDS_PER_DAY;
        millis -= (other.hours - hours) * MILLISECONDS_PER_HOUR;
        millis -= (other.minutes - minutes) * MILLISECONDS_PER_MINUTE;
        millis -= (other.seconds - seconds) * MILLISECONDS_PER_SECOND;

        return new Date(millis);
    }

    public RelativeTimestamp subtractUnit(TimeUnit units) {
        Intrinsics.checkNotNullParameter(units, "units");
        switch (units) {
            case SECONDS:
                return new RelativeTimestamp(isValid, days, hours, minutes, seconds - 60);
            case MINUTES:
                return new RelativeTimestamp(isValid, days, hours, minutes - 60, seconds);
            case HOURS:
                return new RelativeTimestamp(isValid, days, hours - 60, minutes, seconds);
            case DAYS:
                return new RelativeTimestamp(isValid, days - 60, hours, minutes, seconds);
            default:
                throw new NotImplementedException("PQS Timestamps do not contain time units: " + units);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality delegates to compareTo, so any two invalid timestamps are equal whatever their
        // fields, and two valid ones are equal only when all four units match.
        if (other instanceof RelativeTimestamp) {
            return compareTo((RelativeTimestamp) other) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // All invalid timestamps are equal, so they share one hash.
        if (!isValid) {
            return 0;
        }
        int result = days;
        result = 31 * result + hours;
        result = 31 * result + minutes;
        result = 31 * result + seconds;
        return result;
    }

    @Override
    public String toString() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (flag, days, hours, minutes, seconds) must match the reads in
        // Creator.createFromParcel, and the flag travels as the int 1 or 0.
        out.writeInt(isValid ? 1 : 0);
        out.writeInt(days);
        out.writeInt(hours);
        out.writeInt(minutes);
        out.writeInt(seconds);
    }

    public static final class Companion {
        /**
         * A null input returns an invalid all-zero timestamp, and a string the regex cannot find
         * anything in also yields zeros with valid false. Each unit takes the first non-null group
         * across the alternatives, because only the matching alternative fills its groups, and
         * falls back to 0. Example: P3DT4H matches the first alternative with group 1 = 3D and
         * group 3 = 4H, giving 3 days, 4 hours, 0 minutes and 0 seconds.
         */
        public static RelativeTimestamp parse(String s) {
            boolean valid = false;
            if (s != null) {
                MatchResult match = getRelativeTimePattern().find(s, 0);

                int days;
                if (match != null) {
                    // If a unit's digits do not fit in an int, parseField returns null, so that
                    // unit ends up 0 while valid stays true.
                    Integer value = RelativeTimestampKt.parseField(match, 1, "D");
                    if (value == null) {
                        value = RelativeTimestampKt.parseField(match, 6, "D");
                        if (value == null) {
                            value = RelativeTimestampKt.parseField(match, 11, "D");
                            if (value == null) {
                                Integer lastValue = RelativeTimestampKt.parseField(match, 16, "D");
                                value = lastValue != null ? lastValue : 0;
                            }
                        }
                    }
                    days = value;
                } else {
                    days = 0;
                }

                int hours;
                if (match != null) {
                    Integer value = RelativeTimestampKt.parseField(match, 3, "H");
                    if (value == null) {
                        value = RelativeTimestampKt.parseField(match, 8, "H");
                        if (value == null) {
                            value = RelativeTimestampKt.parseField(match, 13, "H");
                            if (value == null) {
                                value = 0;
                            }
                        }
                    }
                    hours = value;
                } else {
                    hours = 0;
                }

                int minutes;
                if (match != null) {
                    Integer value = RelativeTimestampKt.parseField(match, 4, "M");
                    if (value == null) {
                        value = RelativeTimestampKt.parseField(match, 9, "M");
                        if (value == null) {
                            value = RelativeTimestampKt.parseField(match, 14, "M");
                            if (value == null) {
                                value = 0;
                            }
                        }
                    }
                    minutes = value;
                } else {
                    minutes = 0;
                }

                int seconds;
                if (match != null) {
                    Integer value = RelativeTimestampKt.parseField(match, 5, "S");
                    if (value == null) {
                        value = RelativeTimestampKt.parseField(match, 10, "S");
                        if (value == null) {
                            value = RelativeTimestampKt.parseField(match, 15, "S");
                            if (value == null) {
                                value = 0;
                            }
                        }
                    }
                    seconds = value;
                } else {
                    seconds = 0;
                }

                if (match != null) {
                    valid = true;
                }
                return new RelativeTimestamp(valid, days, hours, minutes, seconds);
            }

            return new RelativeTimestamp(false, 0, 0, 0, 0);
        }
    }

    public static final class Creator implements Parcelable.Creator<RelativeTimestamp> {
        @Override
        public RelativeTimestamp createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the five reads consume the parcel in the
            // order writeToParcel wrote it.
            return new RelativeTimestamp(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            );
        }

        @Override
        public RelativeTimestamp[] newArray(int size) {
            return new RelativeTimestamp[size];
        }
    }
}
