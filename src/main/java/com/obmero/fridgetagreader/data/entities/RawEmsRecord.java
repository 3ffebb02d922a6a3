/*
 * Holds one record read from JSON, mapping each short upper-case key in the input onto a string
 * field through Gson's SerializedName, so every value stays as the text it arrived as. Gson fills
 * the private fields by reflection, and a key missing from the input leaves its field null. The
 * class has no setters, so the getters only expose what deserialization stored. Equality, hashing
 * and the string form all cover the same twenty fields, so two records parsed from identical input
 * compare equal and hash alike.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * An entity to represent an EMS Record
 */
public final class RawEmsRecord {

    /**
     * Gson matches the SerializedName value against the input keys, not the Java field name. A
     * field can be renamed freely, but changing the annotation string changes which key is read.
     */
    @SerializedName("RELT")
    private String relativeTime;

    @SerializedName("RTCW")
    private String rtcWakeup;

    @SerializedName("ALRM")
    private String alarmCondition;

    /**
     * Temperatures, currents, voltages and the door value below are kept as raw text. Nothing here
     * turns them into numbers, so a malformed reading only fails where a caller converts it.
     */
    @SerializedName("TAMB")
    private String ambientTemperature;

    @SerializedName("TVC")
    private String vaccineTemp;

    @SerializedName("TFRZ")
    private String freezerTemp;

    @SerializedName("ACCD")
    private String compressorACCurrentDraw;

    @SerializedName("ACSV")
    private String compressorACSupplyVoltage;

    @SerializedName("SVA")
    private String compressorACSupplyVoltageAvailability;

    @SerializedName("DCCD")
    private String compressorDCCurrentDraw;

    @SerializedName("DCSV")
    private String compressorDCSupplyVoltage;

    @SerializedName("DORV")
    private String doorOpenDuration;

    /**
     * The logger and appliance fields follow the same rule. An absent key yields null and an empty
     * JSON string yields an empty field, and equals and hashCode treat those as different values.
     */
    @SerializedName("LERR")
    private String loggerErrorCode;

    @SerializedName("LID")
    private String loggerIdentifier;

    @SerializedName("LSER")
    private String loggerSerialNum;

    @SerializedName("LPQS")
    private String loggerPQSCode;

    @SerializedName("LSV")
    private String loggerSoftwareVersion;

    @SerializedName("AMFR")
    private String applianceManufacturer;

    @SerializedName("AMOD")
    private String applianceModel;

    @SerializedName("APQS")
    private String pqsCode;


    /**
     * Each getter returns the stored reference directly and returns null for any field whose key
     * was absent from the input.
     */
    public String getRelativeTime() {
        return relativeTime;
    }

    public String getRtcWakeup() {
        return rtcWakeup;
    }

    public String getAlarmCondition() {
        return alarmCondition;
    }

    public String getAmbientTemperature() {
        return ambientTemperature;
    }

    public String getVaccineTemp() {
        return vaccineTemp;
    }

    public String getFreezerTemp() {
        return freezerTemp;
    }

    public String getCompressorACCurrentDraw() {
        return compressorACCurrentDraw;
    }

    public String getCompressorACSupplyVoltage() {
        return compressorACSupplyVoltage;
    }

    public String getCompressorACSupplyVoltageAvailability() {
        return compressorACSupplyVoltageAvailability;
    }

    public String getCompressorDCCurrentDraw() {
        return compressorDCCurrentDraw;
    }

    public String getCompressorDCSupplyVoltage() {
        return compressorDCSupplyVoltage;
    }

    public String getDoorOpenDuration() {
        return doorOpenDuration;
    }

    public String getLoggerErrorCode() {
        return loggerErrorCode;
    }

    public String getLoggerIdentifier() {
        return loggerIdentifier;
    }

    public String getLoggerSerialNum() {
        return loggerSerialNum;
    }

    public String getLoggerPQSCode() {
        return loggerPQSCode;
    }

    public String getLoggerSoftwareVersion() {
        return loggerSoftwareVersion;
    }

    public String getApplianceManufacturer() {
        return applianceManufacturer;
    }

    public String getApplianceModel() {
        return applianceModel;
    }

    public String getPqsCode() {
        return pqsCode;
    }

    @Override
    public String toString() {
        // Fields are joined by name, so a null field prints as the word null and an empty one
        // prints nothing after the equals sign.
        return "RawEmsRecord(" +
                "relativeTime=" + relativeTime +
                ", rtcWakeup=" + rtcWakeup +
                ", alarmCondition=" + alarmCondition +
                ", ambientTemperature=" + ambientTemperature +
                ", vaccineTemp=" + vaccineTemp +
                ", freezerTemp=" + freezerTemp +
                ", compressorACCurrentDraw=" + compressorACCurrentDraw +
                ", compressorACSupplyVoltage=" + compressorACSupplyVoltage +
                ", compressorACSupplyVoltageAvailability=" + compressorACSupplyVoltageAvailability +
                ", compressorDCCurrentDraw=" + compressorDCCurrentDraw +
                ", compressorDCSupplyVoltage=" + compressorDCSupplyVoltage +
                ", doorOpenDuration=" + doorOpenDuration +
                ", loggerErrorCode=" + loggerErrorCode +
                ", loggerIdentifier=" + loggerIdentifier +
                ", loggerSerialNum=" + loggerSerialNum +
                ", loggerPQSCode=" + loggerPQSCode +
                ", loggerSoftwareVersion=" + loggerSoftwareVersion +
                ", applianceManufacturer=" + applianceManufacturer +
                ", applianceModel=" + applianceModel +
                ", pqsCode=" + pqsCode +
                ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, and because the class is final no subclass can
        // make the comparison asymmetric.
        if (!(other instanceof RawEmsRecord)) return false;

        RawEmsRecord record = (RawEmsRecord) other;

        // Intrinsics.areEqual is a null-safe equals: two nulls match, a null and a non-null do
        // not, and otherwise String.equals decides. The checks stop at the first field that
        // differs.
        if (!Intrinsics.areEqual(relativeTime, record.relativeTime)) return false;
        if (!Intrinsics.areEqual(rtcWakeup, record.rtcWakeup)) return false;
        if (!Intrinsics.areEqual(alarmCondition, record.alarmCondition)) return false;
        if (!Intrinsics.areEqual(ambientTemperature, record.ambientTemperature)) return false;
        if (!Intrinsics.areEqual(vaccineTemp, record.vaccineTemp)) return false;
        if (!Intrinsics.areEqual(freezerTemp, record.freezerTemp)) return false;
        if (!Intrinsics.areEqual(compressorACCurrentDraw, record.compressorACCurrentDraw)) return false;
        if (!Intrinsics.areEqual(compressorACSupplyVoltage, record.compressorACSupplyVoltage)) return false;
        if (!Intrinsics.areEqual(compressorACSupplyVoltageAvailability, record.compressorACSupplyVoltageAvailability)) return false;
        if (!Intrinsics.areEqual(compressorDCCurrentDraw, record.compressorDCCurrentDraw)) return false;
        if (!Intrinsics.areEqual(compressorDCSupplyVoltage, record.compressorDCSupplyVoltage)) return false;
        if (!Intrinsics.areEqual(doorOpenDuration, record.doorOpenDuration)) return false;
        if (!Intrinsics.areEqual(loggerErrorCode, record.loggerErrorCode)) return false;
        if (!Intrinsics.areEqual(loggerIdentifier, record.loggerIdentifier)) return false;
        if (!Intrinsics.areEqual(loggerSerialNum, record.loggerSerialNum)) return false;
        if (!Intrinsics.areEqual(loggerPQSCode, record.loggerPQSCode)) return false;
        if (!Intrinsics.areEqual(loggerSoftwareVersion, record.loggerSoftwareVersion)) return false;
        if (!Intrinsics.areEqual(applianceManufacturer, record.applianceManufacturer)) return false;
        if (!Intrinsics.areEqual(applianceModel, record.applianceModel)) return false;
        if (!Intrinsics.areEqual(pqsCode, record.pqsCode)) return false;

        // Reached only when all twenty fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier hash over the same fields in the same order as equals, counting
        // null as 0, so equal records always hash the same. For example, a record whose only
        // non-null field is pqsCode hashes to pqsCode.hashCode(), because every earlier step
        // multiplies 0.
        int result = relativeTime != null ? relativeTime.hashCode() : 0;
        result = 31 * result + (rtcWakeup != null ? rtcWakeup.hashCode() : 0);
        result = 31 * result + (alarmCondition != null ? alarmCondition.hashCode() : 0);
        result = 31 * result + (ambientTemperature != null ? ambientTemperature.hashCode() : 0);
        result = 31 * result + (vaccineTemp != null ? vaccineTemp.hashCode() : 0);
        result = 31 * result + (freezerTemp != null ? freezerTemp.hashCode() : 0);
        result = 31 * result + (compressorACCurrentDraw != null ? compressorACCurrentDraw.hashCode() : 0);
        result = 31 * result + (compressorACSupplyVoltage != null ? compressorACSupplyVoltage.hashCode() : 0);
        result = 31 * result + (compressorACSupplyVoltageAvailability != null ? compressorACSupplyVoltageAvailability.hashCode() : 0);
        result = 31 * result + (compressorDCCurrentDraw != null ? compressorDCCurrentDraw.hashCode() : 0);
        result = 31 * result + (compressorDCSupplyVoltage != null ? compressorDCSupplyVoltage.hashCode() : 0);
        result = 31 * result + (doorOpenDuration != null ? doorOpenDuration.hashCode() : 0);
        result = 31 * result + (loggerErrorCode != null ? loggerErrorCode.hashCode() : 0);
        result = 31 * result + (loggerIdentifier != null ? loggerIdentifier.hashCode() : 0);
        result = 31 * result + (loggerSerialNum != null ? loggerSerialNum.hashCode() : 0);
        result = 31 * result + (loggerPQSCode != null ? loggerPQSCode.hashCode() : 0);
        result = 31 * result + (loggerSoftwareVersion != null ? loggerSoftwareVersion.hashCode() : 0);
        result = 31 * result + (applianceManufacturer != null ? applianceManufacturer.hashCode() : 0);
        result = 31 * result + (applianceModel != null ? applianceModel.hashCode() : 0);
        // Overflow in the running product wraps silently; only consistency with equals matters
        // here.
        result = 31 * result + (pqsCode != null ? pqsCode.hashCode() : 0);
        return result;
    }
}
