/*
 * Merges a list of RawEmsData entries into one read-only summary of a logger, its appliance, two
 * compressors, location, facility and records. The constructor fills each descriptive field from
 * the first entry whose value for that field isn't null. It rescans the whole list for every
 * field, so different fields can come from different entries. Production dates are kept both as
 * raw text and as a Date from Companion.parseDate. Records from every entry become EmsRecord
 * objects, are deduplicated by relative time and sorted by pqsTimestamp, an order that
 * getRecordsSince depends on.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import kotlin.comparisons.ComparisonsKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import text.StringUtils;

/**
 * Instances don't change after construction; an empty rawData gives all-null descriptive fields
 * and an empty records list.
 */
public final class EmsData {
    public static final int $stable = 8;
    /**
     * Holds only the static parseDate helper, which the constructor calls for each of the four
     * production dates.
     */
    public static final Companion Companion = new Companion();
    private final String applianceCategoryCode;
    /**
     * Parsed from the same text stored in applianceDateOfProductionRaw. It is null when no entry
     * has the value or when parseDate can't read it, while the raw field still keeps the text.
     */
    private final Date applianceDateOfProduction;
    private final String applianceDateOfProductionRaw;
    private final String applianceId;
    private final String applianceManufacturer;
    private final String applianceModel;
    private final String appliancePqsCode;
    private final String applianceSerialNumber;
    /**
     * Compressor dates follow the same pairing: the Date is null on unparseable text, and the Raw
     * string next to it holds what was read.
     */
    private final Date compressor1DateOfProduction;
    private final String compressor1DateOfProductionRaw;
    private final String compressor1Manufacturer;
    private final String compressor1SerialNumber;
    private final String compressor1SoftwareVersion;
    private final Date compressor2DateOfProduction;
    private final String compressor2DateOfProductionRaw;
    private final String compressor2Manufacturer;
    private final String compressor2SerialNumber;
    private final String compressor2SoftwareVersion;
    private final String facilityId;

    private final String facilityName;
    private final String locationCountryId;
    private final String locationDistrictName;
    private final String locationLatitude;
    private final String locationLongitude;
    private final String locationRegionName;
    /**
     * The logger date pairs a parsed Date with its raw string in the same way as the appliance and
     * compressor dates.
     */
    private final Date loggerDateOfProduction;
    private final String loggerDateOfProductionRaw;
    private final String loggerId;
    private final String loggerManufacturer;
    private final String loggerModel;
    private final String loggerPQSCode;
    private final String loggerSerialNum;
    private final String loggerSoftwareVersion;
    /**
     * The caller's list itself, not a copy; in the shown code only the constructor reads it.
     */
    private final List<RawEmsData> rawData;
    /**
     * Deduplicated by relative time and sorted ascending by pqsTimestamp; getRecordsSince assumes
     * that order.
     */
    private final List<EmsRecord> records;

    /**
     * Elements are cast to RawEmsData, so a list holding other types fails with
     * ClassCastException. Each field is searched separately in list order: for entries A then B
     * where only B has a loggerId but A has a loggerManufacturer, loggerId comes from B and
     * loggerManufacturer from A.
     */
    public EmsData(ArrayList rawData) {
        this.rawData = rawData;
        Object obj = null;
        // obj stays null when no entry has a loggerId, and the ternary below then stores null.
        Iterator iterator = rawData.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((RawEmsData) next).getLoggerId() != null) {
                obj = next;
                break;
            }
        }
        RawEmsData rawEmsData = (RawEmsData) obj;
        this.loggerId = rawEmsData != null ? rawEmsData.getLoggerId() : null;
        // Each scan restarts at the head of rawData. The loop sets obj back to null when it runs
        // out, so a failed search never leaves the previous field's entry in obj.
        Iterator it = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((RawEmsData) obj).getLoggerManufacturer() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData2 = (RawEmsData) obj;
        this.loggerManufacturer = rawEmsData2 != null ? rawEmsData2.getLoggerManufacturer() : null;
        Iterator it2 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it2.next();
                if (((RawEmsData) obj).getLoggerModel() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData3 = (RawEmsData) obj;
        this.loggerModel = rawEmsData3 != null ? rawEmsData3.getLoggerModel() : null;
        // date stays null unless an entry has a logger date string and parseDate succeeds on it.
        Date date = null;
        Iterator it3 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it3.next();
                if (((RawEmsData) obj).getLoggerDateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData4 = (RawEmsData) obj;
        if (rawEmsData4 != null) {
            String loggerDateOfProduction = rawEmsData4.getLoggerDateOfProduction();
            Companion.getClass();
            if (loggerDateOfProduction != null) {
                date = Companion.parseDate(loggerDateOfProduction);
            }
        }
        this.loggerDateOfProduction = date;
        // This repeats the search above, so the raw text comes from the same entry as the parsed
        // Date. If parsing returned null, the text is still stored here.
        Iterator it4 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it4.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it4.next();
                if (((RawEmsData) obj).getLoggerDateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData5 = (RawEmsData) obj;
        this.loggerDateOfProductionRaw = rawEmsData5 != null ? rawEmsData5.getLoggerDateOfProduction() : null;
        Iterator it5 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it5.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it5.next();
                if (((RawEmsData) obj).getLoggerSerialNum() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData6 = (RawEmsData) obj;
        this.loggerSerialNum = rawEmsData6 != null ? rawEmsData6.getLoggerSerialNum() : null;
        Iterator it6 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it6.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it6.next();
                if (((RawEmsData) obj).getLoggerPQSCode() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData7 = (RawEmsData) obj;
        this.loggerPQSCode = rawEmsData7 != null ? rawEmsData7.getLoggerPQSCode() : null;
        Iterator it7 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it7.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it7.next();
                if (((RawEmsData) obj).getLoggerSoftwareVersion() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData8 = (RawEmsData) obj;
        this.loggerSoftwareVersion = rawEmsData8 != null ? rawEmsData8.getLoggerSoftwareVersion() : null;
        Iterator it8 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it8.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it8.next();
                if (((RawEmsData) obj).getApplianceId() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData9 = (RawEmsData) obj;
        this.applianceId = rawEmsData9 != null ? rawEmsData9.getApplianceId() : null;
        Iterator it9 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it9.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it9.next();
                if (((RawEmsData) obj).getApplianceSerialNumber() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData10 = (RawEmsData) obj;
        this.applianceSerialNumber = rawEmsData10 != null ? rawEmsData10.getApplianceSerialNumber() : null;
        // date2 starts null for the same reason as date, so a missing or unreadable appliance date
        // leaves the field null.
        Date date2 = null;
        Iterator it10 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it10.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it10.next();
                if (((RawEmsData) obj).getApplianceDateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData11 = (RawEmsData) obj;
        if (rawEmsData11 != null) {
            String applianceDateOfProduction = rawEmsData11.getApplianceDateOfProduction();
            Companion.getClass();
            if (applianceDateOfProduction != null) {
                date2 = Companion.parseDate(applianceDateOfProduction);
            }
        }
        this.applianceDateOfProduction = date2;
        // Same search again, so the raw appliance date matches the entry the parsed Date came
        // from.
        Iterator it11 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it11.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it11.next();
                if (((RawEmsData) obj).getApplianceDateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData12 = (RawEmsData) obj;
        this.applianceDateOfProductionRaw = rawEmsData12 != null ? rawEmsData12.getApplianceDateOfProduction() : null;
        Iterator it12 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it12.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it12.next();
                if (((RawEmsData) obj).getApplianceManufacturer() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData13 = (RawEmsData) obj;
        this.applianceManufacturer = rawEmsData13 != null ? rawEmsData13.getApplianceManufacturer() : null;
        Iterator it13 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it13.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it13.next();
                if (((RawEmsData) obj).getApplianceModel() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData14 = (RawEmsData) obj;
        this.applianceModel = rawEmsData14 != null ? rawEmsData14.getApplianceModel() : null;
        Iterator it14 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it14.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it14.next();
                if (((RawEmsData) obj).getAppliancePqsCode() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData15 = (RawEmsData) obj;
        this.appliancePqsCode = rawEmsData15 != null ? rawEmsData15.getAppliancePqsCode() : null;
        // applianceCategoryCode feeds isTransportableCooler; a null value here makes that method
        // return false.
        Iterator it15 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it15.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it15.next();
                if (((RawEmsData) obj).getApplianceCategoryCode() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData16 = (RawEmsData) obj;
        this.applianceCategoryCode = rawEmsData16 != null ? rawEmsData16.getApplianceCategoryCode() : null;
        // Compressor 1 and compressor 2 fields are searched independently, so each compressor's
        // manufacturer, serial, date and software can come from different entries.
        Iterator it16 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it16.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it16.next();
                if (((RawEmsData) obj).getCompressor1Manufacturer() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData17 = (RawEmsData) obj;
        this.compressor1Manufacturer = rawEmsData17 != null ? rawEmsData17.getCompressor1Manufacturer() : null;
        Iterator it17 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it17.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it17.next();
                if (((RawEmsData) obj).getCompressor1SerialNumber() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData18 = (RawEmsData) obj;
        this.compressor1SerialNumber = rawEmsData18 != null ? rawEmsData18.getCompressor1SerialNumber() : null;
        // date3 and date4 below follow the parse-then-keep-raw pattern used for the logger date.
        Date date3 = null;
        Iterator it18 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it18.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it18.next();
                if (((RawEmsData) obj).getCompressor1DateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData19 = (RawEmsData) obj;
        if (rawEmsData19 != null) {
            String compressor1DateOfProduction = rawEmsData19.getCompressor1DateOfProduction();
            Companion.getClass();
            if (compressor1DateOfProduction != null) {
                date3 = Companion.parseDate(compressor1DateOfProduction);
            }
        }
        this.compressor1DateOfProduction = date3;
        // This rescan gives the raw compressor 1 date text, stored even when date3 stayed null.
        Iterator it19 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it19.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it19.next();
                if (((RawEmsData) obj).getCompressor1DateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData20 = (RawEmsData) obj;
        this.compressor1DateOfProductionRaw = rawEmsData20 != null ? rawEmsData20.getCompressor1DateOfProduction() : null;
        Iterator it20 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it20.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it20.next();
                if (((RawEmsData) obj).getCompressor1SoftwareVersion() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData21 = (RawEmsData) obj;
        this.compressor1SoftwareVersion = rawEmsData21 != null ? rawEmsData21.getCompressor1SoftwareVersion() : null;
        Iterator it21 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it21.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it21.next();
                if (((RawEmsData) obj).getCompressor2Manufacturer() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData22 = (RawEmsData) obj;
        this.compressor2Manufacturer = rawEmsData22 != null ? rawEmsData22.getCompressor2Manufacturer() : null;
        Iterator it22 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it22.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it22.next();
                if (((RawEmsData) obj).getCompressor2SerialNumber() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData23 = (RawEmsData) obj;
        this.compressor2SerialNumber = rawEmsData23 != null ? rawEmsData23.getCompressor2SerialNumber() : null;
        Date date4 = null;
        Iterator it23 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it23.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it23.next();
                if (((RawEmsData) obj).getCompressor2DateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData24 = (RawEmsData) obj;
        if (rawEmsData24 != null) {
            String compressor2DateOfProduction = rawEmsData24.getCompressor2DateOfProduction();
            Companion.getClass();
            if (compressor2DateOfProduction != null) {
                date4 = Companion.parseDate(compressor2DateOfProduction);
            }
        }
        this.compressor2DateOfProduction = date4;
        // This rescan gives the raw compressor 2 date text from the same entry that date4 was
        // parsed from.
        Iterator it24 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it24.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it24.next();
                if (((RawEmsData) obj).getCompressor2DateOfProduction() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData25 = (RawEmsData) obj;
        this.compressor2DateOfProductionRaw = rawEmsData25 != null ? rawEmsData25.getCompressor2DateOfProduction() : null;
        Iterator it25 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it25.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it25.next();
                if (((RawEmsData) obj).getCompressor2SoftwareVersion() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData26 = (RawEmsData) obj;
        this.compressor2SoftwareVersion = rawEmsData26 != null ? rawEmsData26.getCompressor2SoftwareVersion() : null;
        // Location and facility fields are stored as the entries' text, with no parsing or
        // validation.
        Iterator it26 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it26.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it26.next();
                if (((RawEmsData) obj).getLocationCountryId() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData27 = (RawEmsData) obj;
        this.locationCountryId = rawEmsData27 != null ? rawEmsData27.getLocationCountryId() : null;
        Iterator it27 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it27.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it27.next();
                if (((RawEmsData) obj).getLocationRegionName() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData28 = (RawEmsData) obj;
        this.locationRegionName = rawEmsData28 != null ? rawEmsData28.getLocationRegionName() : null;
        Iterator it28 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it28.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it28.next();
                if (((RawEmsData) obj).getLocationDistrictName() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData29 = (RawEmsData) obj;
        this.locationDistrictName = rawEmsData29 != null ? rawEmsData29.getLocationDistrictName() : null;
        Iterator it29 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it29.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it29.next();
                if (((RawEmsData) obj).getFacilityName() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData30 = (RawEmsData) obj;
        this.facilityName = rawEmsData30 != null ? rawEmsData30.getFacilityName() : null;
        Iterator it30 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it30.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it30.next();
                if (((RawEmsData) obj).getFacilityId() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData31 = (RawEmsData) obj;
        this.facilityId = rawEmsData31 != null ? rawEmsData31.getFacilityId() : null;
        Iterator it31 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it31.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it31.next();
                if (((RawEmsData) obj).getLocationLatitude() != null) {
                    break;
                }
            }
        }
        // Latitude and longitude come from separate scans. If the first entry has only a latitude
        // and a later one has only a longitude, the pair mixes values from two entries.
        RawEmsData rawEmsData32 = (RawEmsData) obj;
        this.locationLatitude = rawEmsData32 != null ? rawEmsData32.getLocationLatitude() : null;
        Iterator it32 = ((Iterable) this.rawData).iterator();
        while (true) {
            if (!it32.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it32.next();
                if (((RawEmsData) obj).getLocationLongitude() != null) {
                    break;
                }
            }
        }
        RawEmsData rawEmsData33 = (RawEmsData) obj;
        this.locationLongitude = rawEmsData33 != null ? rawEmsData33.getLocationLongitude() : null;
        // Records are collected in rawData order, then in each entry's own record order, and that
        // order decides which of two duplicates survives.
        ArrayList arrayList = new ArrayList();
        Iterator<RawEmsData> dataIterator = this.rawData.iterator();
        while (dataIterator.hasNext()) {
            for (RawEmsRecord rawRecord : (List<RawEmsRecord>) dataIterator.next().getRecords()) {
                // Every raw record is converted before the duplicate check, even when it is then
                // dropped.
                EmsRecord record = new EmsRecord(rawRecord);
                // records whose relative time is already collected are skipped
                boolean duplicate = false;
                if (!arrayList.isEmpty()) {
                    Iterator existing = arrayList.iterator();
                    while (true) {
                        if (!existing.hasNext()) {
                            break;
                        }
                        // Intrinsics.areEqual is a null-safe equals, so two records whose relative
                        // time is null count as duplicates and only the first is kept. Each check
                        // scans the whole collected list, so merging n records takes up to about
                        // n*n/2 comparisons.
                        if (Intrinsics.areEqual(((EmsRecord) existing.next()).getRelativeTime(), record.getRelativeTime())) {
                            duplicate = true;
                            break;
                        }
                    }
                }
                if (!duplicate) {
                    arrayList.add(record);
                }
            }
        }
        // Sorting runs after deduplication, so the list holds one record per relative time,
        // ordered by pqsTimestamp.
        this.records = ListUtils.toList(ListUtils.sortedWith(arrayList, new Comparator<EmsRecord>() {
            @Override
            public final int compare(EmsRecord emsRecord, EmsRecord o2) {
                // compareValues places a null timestamp before any non-null one and otherwise uses
                // the timestamps' own compareTo.
                return ComparisonsKt.compareValues(emsRecord.getPqsTimestamp(), o2.getPqsTimestamp());
            }
        }));
    }

    public final String getLoggerPQSCode() {
        return this.loggerPQSCode;
    }

    public final String getLoggerSerialNum() {
        return this.loggerSerialNum;
    }

    public final String getLoggerSoftwareVersion() {
        return this.loggerSoftwareVersion;
    }


    /**
     * Returns the list built in the constructor; the raw List type means callers cast elements to
     * EmsRecord.
     */
    public final List getRecords() {
        return this.records;
    }

    /**
     * Classifies applianceCategoryCode by its first two characters after upper-casing with
     * Locale.ROOT, so the result doesn't vary with the device locale. For example, "TS..." maps to
     * TransportableCooler and returns true, while "rf..." becomes "RF", maps to Refrigerator and
     * returns false. A null code or any other prefix leaves kind null, which also gives false.
     */
    public final boolean isTransportableCooler() {
        String str = this.applianceCategoryCode;
        DeviceType kind = null;
        if (str != null) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            if (StringUtils.startsWith(upperCase, "RF", true)) {
                kind = DeviceType.Refrigerator;
            } else if (StringUtils.startsWith(upperCase, "TS", true)) {
                kind = DeviceType.TransportableCooler;
            } else if (StringUtils.startsWith(upperCase, "FZ", true)) {
                kind = DeviceType.Freezer;
            }
        }
        return kind == DeviceType.TransportableCooler;
    }

    /**
     * Returns the trailing records whose pqsTimestamp is strictly later than a threshold: the last
     * record's timestamp after subtractUnit(unit). It relies on records being sorted ascending,
     * which the constructor ensures.
     */
    public final List<EmsRecord> getRecordsSince(TimeUnit unit) {
        EmsRecord record = (EmsRecord) ListUtils.lastOrNull(this.records);
        if (record != null) {
            RelativeTimestamp relativeTimestamp = record.getPqsTimestamp().subtractUnit(unit);
            List<EmsRecord> list = this.records;
            if (list.isEmpty()) {
                return CollectionsKt.emptyList();
            }
            // walks back from the end and keeps the trailing records later than the threshold
            ListIterator<EmsRecord> listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                // Records later than the threshold are passed over; the first one at or before it
                // marks where the kept tail starts.
                if (listIterator.previous().getPqsTimestamp().compareTo(relativeTimestamp) > 0) {
                    continue;
                }
                // previous() left the cursor before the boundary record, so next() steps over it
                // and nextIndex() becomes the first kept index. With timestamps 1,2,3,4,5 and
                // threshold 3, the walk passes 5 and 4 and stops at 3. nextIndex is then 3, so 5 -
                // 3 = 2 records (4 and 5) are returned.
                listIterator.next();
                int nextIndex = list.size() - listIterator.nextIndex();
                // Zero means the last record itself is at or before the threshold, so nothing is
                // kept.
                if (nextIndex == 0) {
                    return CollectionsKt.emptyList();
                }
                ArrayList arrayList = new ArrayList(nextIndex);
                while (listIterator.hasNext()) {
                    arrayList.add(listIterator.next());
                }
                return arrayList;
            }
            // Reached only when every record is later than the threshold, so the whole list is
            // returned.
            return ListUtils.toList(list);
        }
        // When no last record is found, the stored records list is returned as is.
        return this.records;
    }

    public final String getApplianceCategoryCode() {
        return this.applianceCategoryCode;
    }

    /**
     * Null when no entry has an appliance date or when parseDate rejects it.
     */
    public final Date getApplianceDateOfProduction() {
        return this.applianceDateOfProduction;
    }

    public final String getApplianceId() {
        return this.applianceId;
    }

    public final String getApplianceManufacturer() {
        return this.applianceManufacturer;
    }

    public final String getApplianceModel() {
        return this.applianceModel;
    }

    public final String getAppliancePqsCode() {
        return this.appliancePqsCode;
    }

    public final String getApplianceSerialNumber() {
        return this.applianceSerialNumber;
    }

    /**
     * Returns the text exactly as read, available even when it couldn't be turned into a Date.
     */
    public final String getCompressor1DateOfProductionRaw() {
        return this.compressor1DateOfProductionRaw;
    }

    public final String getCompressor1Manufacturer() {
        return this.compressor1Manufacturer;
    }

    public final String getCompressor1SerialNumber() {
        return this.compressor1SerialNumber;
    }

    public final String getCompressor1SoftwareVersion() {
        return this.compressor1SoftwareVersion;
    }

    public final String getCompressor2DateOfProductionRaw() {
        return this.compressor2DateOfProductionRaw;
    }

    public final String getCompressor2Manufacturer() {
        return this.compressor2Manufacturer;
    }

    public final String getCompressor2SerialNumber() {
        return this.compressor2SerialNumber;
    }

    public final String getCompressor2SoftwareVersion() {
        return this.compressor2SoftwareVersion;
    }

    public final String getFacilityId() {
        return this.facilityId;
    }

    public final String getFacilityName() {
        return this.facilityName;
    }

    public final String getLocationCountryId() {
        return this.locationCountryId;
    }

    public final String getLocationDistrictName() {
        return this.locationDistrictName;
    }

    public final String getLocationLatitude() {
        return this.locationLatitude;
    }

    public final String getLocationLongitude() {
        return this.locationLongitude;
    }

    public final String getLocationRegionName() {
        return this.locationRegionName;
    }

    /**
     * Null when the logger date is absent or unparseable.
     */
    public final Date getLoggerDateOfProduction() {
        return this.loggerDateOfProduction;
    }

    public final String getLoggerId() {
        return this.loggerId;
    }

    public final String getLoggerManufacturer() {
        return this.loggerManufacturer;
    }

    public final String getLoggerModel() {
        return this.loggerModel;
    }

    public static final class Companion {
        /**
         * Turns a date string into a Date and returns null instead of throwing when the text can't
         * be read. There are two paths because java.time is only available on Android from API
         * level 26.
         */
        public static Date parseDate(String dateString) {
            if (Build.VERSION.SDK_INT >= 26) {
                // The pattern needs a four-digit year, a two-digit month and a two-digit day
                // joined by hyphens. LocalDate.parse throws DateTimeParseException for anything
                // else, including a trailing time part.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                try {
                    LocalDate parsedLocalDate = LocalDate.parse(dateString, formatter);
                    Instant instant = null;
                    if (parsedLocalDate != null) {
                        // Midnight in UTC is used rather than the device zone, so a given day
                        // string gives the same instant on every device.
                        ZonedDateTime startOfDay = parsedLocalDate.atStartOfDay(ZoneOffset.UTC);
                        if (startOfDay != null) {
                            instant = startOfDay.toInstant();
                        }
                    }
                    return Date.from(instant);
                } catch (Exception e) {
                    // unparseable dates yield null
                    return null;
                }
            }
            try {
                // Older devices use the legacy Date.parse, which returns epoch milliseconds and
                // throws IllegalArgumentException on text it can't read. With no zone in the text
                // it assumes local time, unlike the UTC midnight used above.
                long timestamp = Date.parse(dateString);
                return new Date(timestamp);
            } catch (Exception e) {
                // unparseable dates yield null
                return null;
            }
        }
    }

    /**
     * Categories produced by the prefix check in isTransportableCooler; only TransportableCooler
     * changes that method's result.
     */
    public enum DeviceType {
        Refrigerator,
        Freezer,
        TransportableCooler;

        private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
