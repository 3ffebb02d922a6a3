package dates;

import java.util.Date;

/**
 * Room converter for the timestamp column, in epoch milliseconds.
 */
public final class DateConverter {
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
