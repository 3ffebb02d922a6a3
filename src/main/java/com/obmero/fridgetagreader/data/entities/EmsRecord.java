/*
 * Wraps a RawEmsRecord and, while constructing, copies its text fields and parses its numeric
 * fields into Double or Integer, so callers read typed values without parsing them again. The
 * relative time string is kept as text and becomes a RelativeTimestamp only on the first
 * getPqsTimestamp call, which then caches it in a mutable field. Equality, hashing and the string
 * form depend only on the wrapped raw record, so two wrappers of equal raw records compare equal
 * whatever their cached timestamp holds.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utility wrapper to facilitate accessing and decoding a RawEmsRecord, such as generating RelativeTimestamps
 */
public final class EmsRecord {
    public static final int $stable = 8;
    /**
     * The source record and the only state that equals, hashCode and toString read.
     */
    private final RawEmsRecord raw;
    /**
     * Cache for getPqsTimestamp; it is null until the first call, and if the parse returns null it
     * stays null and the next call parses again.
     */
    private RelativeTimestamp pqsTimestamp;

    private final String relativeTime;
    private final String rtcWakeup;
    private final String alarmCondition;

    private final Double ambientTemperature;
    private final Double vaccineTemp;
    private final Double freezerTemp;

    private final Double compressorACCurrentDraw;
    private final Double compressorACSupplyVoltage;
    private final Double compressorACSupplyVoltageAvailability;
    private final Double compressorDCCurrentDraw;
    private final Double compressorDCSupplyVoltage;

    private final Integer doorOpenDuration;

    private final String loggerErrorCode;
    private final String loggerIdentifier;
    private final String loggerSerialNum;
    private final String loggerPQSCode;
    private final String loggerSoftwareVersion;

    private final String applianceManufacturer;
    private final String applianceModel;
    private final String pqsCode;



    /**
     * Each numeric field is null when its raw string is null and parsed otherwise; an empty or
     * non-numeric string makes the parse throw NumberFormatException, so construction fails
     * instead of yielding a partly filled record.
     */
    public EmsRecord(RawEmsRecord raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
        this.relativeTime = raw.getRelativeTime();
        this.rtcWakeup = raw.getRtcWakeup();
        this.alarmCondition = raw.getAlarmCondition();

        // For example, an ambient string of "4.5" stores 4.5, while a null vaccine string leaves
        // vaccineTemp null.
        String ambientStr = raw.getAmbientTemperature();
        this.ambientTemperature = ambientStr != null ? Double.parseDouble(ambientStr) : null;
        String vaccineStr = raw.getVaccineTemp();
        this.vaccineTemp = vaccineStr != null ? Double.parseDouble(vaccineStr) : null;
        String freezerStr = raw.getFreezerTemp();
        this.freezerTemp = freezerStr != null ? Double.parseDouble(freezerStr) : null;

        String acCurrentDraw = raw.getCompressorACCurrentDraw();
        this.compressorACCurrentDraw = acCurrentDraw != null ? Double.parseDouble(acCurrentDraw) : null;
        String acSupplyVoltage = raw.getCompressorACSupplyVoltage();
        this.compressorACSupplyVoltage = acSupplyVoltage != null ? Double.parseDouble(acSupplyVoltage) : null;
        String acSupplyVoltageAvailability = raw.getCompressorACSupplyVoltageAvailability();
        this.compressorACSupplyVoltageAvailability = acSupplyVoltageAvailability != null ? Double.parseDouble(acSupplyVoltageAvailability) : null;
        String dcCurrentDraw = raw.getCompressorDCCurrentDraw();
        this.compressorDCCurrentDraw = dcCurrentDraw != null ? Double.parseDouble(dcCurrentDraw) : null;
        String dcSupplyVoltage = raw.getCompressorDCSupplyVoltage();
        this.compressorDCSupplyVoltage = dcSupplyVoltage != null ? Double.parseDouble(dcSupplyVoltage) : null;

        // Integer.parseInt takes only whole numbers: "12" gives 12, but "12.0" throws
        // NumberFormatException.
        String doorOpenDurationStr = raw.getDoorOpenDuration();
        this.doorOpenDuration = doorOpenDurationStr != null ? Integer.parseInt(doorOpenDurationStr) : null;

        this.loggerErrorCode = raw.getLoggerErrorCode();
        this.loggerIdentifier = raw.getLoggerIdentifier();
        this.loggerSerialNum = raw.getLoggerSerialNum();
        this.loggerPQSCode = raw.getLoggerPQSCode();
        this.loggerSoftwareVersion = raw.getLoggerSoftwareVersion();

        this.applianceManufacturer = raw.getApplianceManufacturer();
        this.applianceModel = raw.getApplianceModel();
        this.pqsCode = raw.getPqsCode();
    }


    // Parsed lazily from relativeTime and cached
    public final RelativeTimestamp getPqsTimestamp() {
        // Reading the cache into a local lets the null check and the return use the same value.
        RelativeTimestamp pqsTimestamp = this.pqsTimestamp; // get backing field value
        if (pqsTimestamp == null) {
            RelativeTimestamp.Companion companion = RelativeTimestamp.Companion;
            String relativeTime = this.relativeTime;
            pqsTimestamp = companion.parse(relativeTime);
            // Storing the result means later calls skip the parse.
            this.pqsTimestamp = pqsTimestamp;
        }
        return pqsTimestamp;
    }

    public final String getAlarmCondition() {
        return alarmCondition;
    }

    public final Double getAmbientTemperature() {
        return ambientTemperature;
    }

    public final Double getCompressorACCurrentDraw() {
        return compressorACCurrentDraw;
    }

    public final Double getCompressorACSupplyVoltage() {
        return compressorACSupplyVoltage;
    }

    public final Double getCompressorACSupplyVoltageAvailability() {
        return compressorACSupplyVoltageAvailability;
    }

    public final Double getCompressorDCCurrentDraw() {
        return compressorDCCurrentDraw;
    }

    public final Double getCompressorDCSupplyVoltage() {
        return compressorDCSupplyVoltage;
    }

    public final Integer getDoorOpenDuration() {
        return doorOpenDuration;
    }

    public final String getRelativeTime() {
        return relativeTime;
    }

    public final Double getVaccineTemp() {
        return vaccineTemp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmsRecord)) {
            return false;
        }

        // Only the raw records are compared; every parsed field comes from raw in the constructor,
        // so this matches field-by-field equality, and the cached timestamp is ignored.
        if (!Intrinsics.areEqual(this.raw, ((EmsRecord) other).raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Kept in line with equals, since both depend only on raw.
        return this.raw.hashCode();
    }

    @Override
    public final String toString() {
        return "EmsRecord(raw=" + this.raw + ")";
    }
}
