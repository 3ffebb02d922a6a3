/*
 * Parses a line-based text export into a ReadingList. parseDocument turns lines of comma-separated
 * key: value pairs, nested by indentation, into nested LinkedHashMaps; readSamples consumes
 * tab-led rows under top-level data keys, and normalizeKey rewrites every key.
 * parseEltaVioStream sends the conf section through parseConfig into an Appliance and the hist
 * section through HistoryTransformer, then returns the readings in reverse order with that
 * Appliance. Failures are logged at that top level, not thrown.
 */
package app.encoding2;

import app.appliance.ValuePair;
import app.appliance.Appliance;
import app.appliance.ExtractUtils;
import app.appliance.ReadingList;
import app.core.EmptyLists;
import app.core.ListUtils;
import app.core.ReversedListView;
import app.logging.AppLogger;
import app.service.ServiceAdapter;
import errors.ThrowableUtils;
import text.RegexSplitter;
import text.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Pattern;

public abstract class EltaVioParser {
    /**
     * Returns null for a null map; otherwise each setting is read by its key through ExtractUtils.
     */
    public static Appliance parseConfig(Map map) {
        if (map == null) {
            return null;
        }
        String extractString = ExtractUtils.extractString("serial", map);
        String extractString2 = ExtractUtils.extractString("cid", map);
        String extractString3 = ExtractUtils.extractString("lot", map);
        Float extractFloat = ExtractUtils.extractFloat("zone", map);
        Integer extractInteger = ExtractUtils.extractInteger("measurement_delay", map);
        Integer extractInteger2 = ExtractUtils.extractInteger("moving_avrg", map);
        Float extractFloat2 = ExtractUtils.extractFloat("batt_warning_limit", map);
        Integer extractInteger3 = ExtractUtils.extractInteger("user_alarm_config", map);
        Integer extractInteger4 = ExtractUtils.extractInteger("alarm_indication", map);
        String extractString4 = ExtractUtils.extractString("temp_unit", map);
        ValuePair secondAlarm = null;
        Map extractMap = ExtractUtils.extractMap("alarm", map);
        // The alarm entries sit under the keys "0" and "1" of the alarm map; an absent entry
        // leaves that alarm null.
        Map extractMap2 = ExtractUtils.extractMap("0", extractMap);
        Map extractMap3 = ExtractUtils.extractMap("1", extractMap);
        // a missing unit is treated as Fahrenheit
        boolean fahrenheit = extractString4 == null || extractString4.equals("F");
        // Only the temperature goes through fahrenheitToCelsius when the unit is Fahrenheit; the
        // duration passes through unchanged.
        ValuePair firstAlarm = extractMap2 != null ? new ValuePair(fahrenheit ? ExtractUtils.fahrenheitToCelsius(ExtractUtils.extractDouble("temperature_al", extractMap2)) : ExtractUtils.extractDouble("temperature_al", extractMap2), ExtractUtils.extractInteger("duration_al", extractMap2)) : null;
        if (extractMap3 != null) {
            secondAlarm = new ValuePair(fahrenheit ? ExtractUtils.fahrenheitToCelsius(ExtractUtils.extractDouble("temperature_al", extractMap3)) : ExtractUtils.extractDouble("temperature_al", extractMap3), ExtractUtils.extractInteger("duration_al", extractMap3));
        }
        return new Appliance(extractString, extractString2, extractString3, extractFloat, extractInteger, extractInteger2, extractFloat2, extractInteger3, extractInteger4, extractString4, firstAlarm, secondAlarm, fahrenheit);
    }

    /**
     * Reads consecutive tab-led sample rows from the reader's current position and leaves the
     * reader on the first line that is not one, so the caller's next readLine returns that line.
     */
    public static ArrayList readSamples(BufferedReader bufferedReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        // Marking before every read lets reset rewind exactly the one line consumed past the last
        // sample.
        bufferedReader.mark(4096);
        String readLine = bufferedReader.readLine();
        // samples are the tab-indented lines that follow the data key
        while (readLine != null && StringUtils.startsWith(readLine, "\t", false)) {
            // strip leading and trailing whitespace and control characters
            int end = readLine.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Any char at or below the space counts as blank, including tab; start moves
                // forward first, then end moves back.
                boolean blank = readLine.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    end--;
                }
            }
            String trimmed = readLine.subSequence(start, end + 1).toString();
            // Example: "\td\t5.0\tx\t" trims to "d\t5.0\tx" and splits into three fields; the
            // backward scan below would cut any trailing empty fields.
            List parts = new RegexSplitter("\t").split(0, trimmed);
            List fields = EmptyLists.INSTANCE;
            if (!parts.isEmpty()) {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        fields = ListUtils.take(parts, listIterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] strArr = (String[]) ((Collection) fields).toArray(new String[0]);
            // Rows with any other field count are skipped without logging.
            if (strArr.length == 3) {
                try {
                    // The date, the x check and the number are evaluated only to validate the row.
                    // If none throws, one ServiceAdapter is added; otherwise the row is logged and
                    // skipped.
                    String[] datePatterns = ExtractUtils.DATE_PATTERNS;
                    DateParser.parse(strArr[0], Arrays.copyOf(datePatterns, datePatterns.length));
                    StringUtils.contains(strArr[2], "x");
                    Double.valueOf(strArr[1]);
                    arrayList.add(new ServiceAdapter());
                } catch (Exception e) {
                    AppLogger logger = AppLogger.INSTANCE;
                    AppLogger.debug("TextParse", "Failed to parse simple sample in data array: ".concat(readLine));
                    AppLogger.error("EltaVioParser", ThrowableUtils.getStackTraceString(e));
                }
            }
            bufferedReader.mark(4096);
            readLine = bufferedReader.readLine();
        }
        // At end of stream no line has been read ahead, so there is nothing to rewind.
        if (readLine != null) {
            bufferedReader.reset();
        }
        return arrayList;
    }

    /**
     * Builds a map tree from indentation. Each nesting level is one more leading space, the stack
     * holds the parent maps, and a key without a value opens a child map for the deeper lines that
     * follow.
     */
    public static LinkedHashMap parseDocument(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        LinkedHashMap linkedHashMap;
        try {
            linkedHashMap = new LinkedHashMap();
            Stack stack = new Stack();
            String readLine = bufferedReader.readLine();
            Map map = linkedHashMap;
            String lastKey = null;
            int previousIndent = 0;
            while (readLine != null) {
                int length = readLine.length();
                int indent = 0;
                while (indent < length && readLine.charAt(indent) == ' ') {
                    indent++;
                }
                // Empty or all-space lines get -1 and are skipped without changing the current
                // map.
                if (indent >= length) {
                    indent = -1;
                }
                if (indent > -1) {
                    // Example: after "conf:" at indent 0 the expected indent is 1; " serial: X"
                    // then has levelsUp 0 and lands in conf, and a later "hist:" at indent 0 has
                    // levelsUp 1 and pops back to the root.
                    int levelsUp = previousIndent - indent;
                    // a section that got no entries is dropped from its parent
                    if (levelsUp > 0 && map.isEmpty()) {
                        // lastKey is cleared on every line, so only a section opened on the line
                        // just before can be removed here.
                        map = (Map) stack.pop();
                        if (lastKey != null) {
                            map.remove(lastKey);
                        }
                        levelsUp--;
                    }
                    while (levelsUp > 0) {
                        map = (Map) stack.pop();
                        levelsUp--;
                    }
                    // Entries are split on a comma plus optional spaces, and the backward scan
                    // drops trailing empty entries.
                    List parts = new RegexSplitter(", *").split(0, readLine);
                    List entries = EmptyLists.INSTANCE;
                    if (!parts.isEmpty()) {
                        ListIterator listIterator = parts.listIterator(parts.size());
                        while (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                entries = ListUtils.take(parts, listIterator.nextIndex() + 1);
                                break;
                            }
                        }
                    }
                    String[] strArr = (String[]) ((Collection) entries).toArray(new String[0]);
                    lastKey = null;
                    for (String entry : strArr) {
                        // A limit of 2 splits at the first colon only, so a value may contain
                        // colons; a key with no colon or with an empty value goes to the branches
                        // below.
                        String[] keyValue = (String[]) ((Collection) new RegexSplitter(": *").split(2, entry)).toArray(new String[0]);
                        if (keyValue.length != 1 && keyValue[1].length() != 0) {
                            map.put(normalizeKey(keyValue[0]), keyValue[1]);
                        } else if (StringUtils.contains(keyValue[0], "data") && indent == 0) {
                            // A top-level data key reads its sample rows straight from this
                            // reader, which then resumes on the first line that is not a sample.
                            map.put(normalizeKey(keyValue[0]), readSamples(bufferedReader));
                        } else {
                            // a key without a value opens a nested section
                            Map section = new LinkedHashMap();
                            lastKey = normalizeKey(keyValue[0]);
                            map.put(lastKey, section);
                            stack.push(map);
                            // Raising indent for each opened section sets the indent its children
                            // must have, so two sections opened on one line expect two more
                            // spaces.
                            indent++;
                            map = section;
                        }
                    }
                    previousIndent = indent;
                }
                readLine = bufferedReader.readLine();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                StreamUtils.closeFinally(bufferedReader, th);
            }
        }
        StreamUtils.closeFinally(bufferedReader, null);
        return linkedHashMap;
    }

    /**
     * Returns null when parsing throws, after logging, or when there is no hist section.
     */
    public static ReadingList parseEltaVioStream(InputStream inputStream, Date date) {
        ReadingList readingList = null;
        try {
            LinkedHashMap parseDocument = parseDocument(inputStream);
            Appliance parseConfig = parseConfig(ExtractUtils.extractMap("conf", parseDocument));
            // The Appliance's certified field, or true when there is no conf section, goes to the
            // history transform as the Fahrenheit flag.
            boolean fahrenheit = parseConfig != null ? parseConfig.certified : true;
            Map extractMap = ExtractUtils.extractMap("hist", parseDocument);
            if (extractMap != null) {
                List readings = HistoryTransformer.transformHistorySeries(extractMap, fahrenheit, date).readings;
                // The readings are wrapped in a reversed view, so they come out in the opposite
                // order.
                readingList = new ReadingList(new ReversedListView(readings), parseConfig);
            }
        } catch (Exception e) {
            AppLogger logger = AppLogger.INSTANCE;
            AppLogger.error("EltaVioParser", ThrowableUtils.getStackTraceString(e));
        }
        return readingList;
    }

    /**
     * Example: " Min T. TS " trims to "Min T. TS", becomes "Min temperature. time", then
     * "Min_temperature_time", and finally "min_temperature_time".
     */
    public static String normalizeKey(String key) {
        // strip leading and trailing whitespace and control characters
        int end = key.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean blank = key.charAt(!startFound ? start : end) <= ' ';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!blank) {
                    break;
                }
                end--;
            }
        }
        String trimmed = key.subSequence(start, end + 1).toString();
        // expand the short field names used in the file
        String expanded = Pattern.compile("\\bt\\b").matcher(trimmed).replaceAll("duration");
        // \bT\b cannot match inside TS because S is a word character, so TS survives until its own
        // replacement.
        expanded = Pattern.compile("\\bT\\b").matcher(expanded).replaceAll("temperature");
        expanded = Pattern.compile("\\bTS\\b").matcher(expanded).replaceAll("time");
        String underscored = Pattern.compile("[. ]+").matcher(expanded).replaceAll("_");
        // Locale.US makes the lowercasing the same whatever the device locale.
        return underscored.toLowerCase(Locale.US);
    }
}
