package app.encoding2;

import app.appliance.ExtractUtils;
import app.appliance.Measurement;
import app.appliance.ReadingList;
import app.appliance.TimedValue;
import app.logging.AppLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Turns the "hist" section of a text logger's export into day readings. Each entry of the section is one
 * day (keys as EltaVioParser.normalizeKey leaves them): "date", "min_temperature" at "time_min_temperature",
 * "max_temperature" at "time_max_temperature", "avrg_temperature", "events", and an "alarm" map whose
 * entries "0" (lower) and "1" (upper) hold the accumulated alarm minutes "duration_acc" and the alarm time
 * "time_a". Temperatures are converted to Celsius when the logger writes Fahrenheit. A day without a date
 * of its own counts back from the export date by its number (1 = the export's day). Days come out in the
 * order the section lists them.
 */
public final class HistoryTransformer {
    public static ReadingList transformHistorySeries(Map hist, boolean fahrenheit, Date date) {
        List<Measurement> readings = new ArrayList<>();
        for (Object key : hist.keySet()) {
            Map day = ExtractUtils.extractMap(String.valueOf(key), hist);
            if (day == null) {
                continue;
            }
            Date dayDate = dayDate(String.valueOf(key), day, date);
            Double mean = celsius(ExtractUtils.extractDouble("avrg_temperature", day), fahrenheit);
            if (dayDate == null || mean == null) {
                AppLogger.debug("HistoryTransformer", "Skipped history entry " + key + " without a date or mean");
                continue;
            }
            Map alarms = ExtractUtils.extractMap("alarm", day);
            readings.add(new Measurement(dayDate,
                    celsius(ExtractUtils.extractDouble("min_temperature", day), fahrenheit),
                    timeOfDay(dayDate, "time_min_temperature", day),
                    celsius(ExtractUtils.extractDouble("max_temperature", day), fahrenheit),
                    timeOfDay(dayDate, "time_max_temperature", day),
                    mean,
                    alarm(dayDate, ExtractUtils.extractMap("0", alarms)),
                    alarm(dayDate, ExtractUtils.extractMap("1", alarms)),
                    ExtractUtils.extractInteger("events", day)));
        }
        return new ReadingList(readings, null);
    }

    private static Double celsius(Double value, boolean fahrenheit) {
        return fahrenheit ? ExtractUtils.fahrenheitToCelsius(value) : value;
    }

    private static Date dayDate(String key, Map day, Date exportDate) {
        Object text = day.get("date");
        if (text instanceof String) {
            try {
                return ExtractUtils.DATE_FORMAT.parse((String) text);
            } catch (Exception e) {
                AppLogger.debug("HistoryTransformer", "Bad date in history entry " + key + ": " + text);
                return null;
            }
        }
        if (exportDate == null || !key.matches("\\d+")) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(exportDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - Integer.parseInt(key));
        return calendar.getTime();
    }

    private static Date timeOfDay(Date day, String key, Map map) {
        Date time = ExtractUtils.extractTime(key, map);
        if (time == null) {
            return null;
        }
        Calendar clock = Calendar.getInstance();
        clock.setTime(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        calendar.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        return calendar.getTime();
    }

    /** An alarm entry: its accumulated minutes, and the time it went off (none when it did not). */
    private static TimedValue alarm(Date day, Map entry) {
        if (entry == null) {
            return null;
        }
        return new TimedValue(ExtractUtils.extractInteger("duration_acc", entry), timeOfDay(day, "time_a", entry));
    }
}
