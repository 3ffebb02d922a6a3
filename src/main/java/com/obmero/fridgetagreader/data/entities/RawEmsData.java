/*
 * Holds one decoded EMS payload as Gson reads it. The short JSON keys in the @SerializedName
 * annotations fill 29 string fields that describe a logger, an appliance, two compressors and a
 * location, and the payload also carries a list of RawEmsRecord entries. The class has no
 * constructor and no setters, so its values can only be set by reflection such as Gson's, and
 * callers then read them through the getters. equals, hashCode and toString all walk the same 30
 * fields in declaration order, so two instances with the same strings and equal record lists count
 * as the same value.
 */
package com.obmero.fridgetagreader.data.entities;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RawEmsData {
    /**
     * Public constant with the value 8; no member of this class reads it.
     */
    public static final int $stable = 8;
    @SerializedName("LID")
    private String loggerId;
    @SerializedName("LSER")
    private String loggerSerialNum;
    @SerializedName("LMFR")
    private String loggerManufacturer;
    @SerializedName("LMOD")
    private String loggerModel;
    @SerializedName("LPQS")
    private String loggerPQSCode;
    @SerializedName("LSV")
    private String loggerSoftwareVersion;
    @SerializedName("LDOP")
    private String loggerDateOfProduction;
    /**
     * The appliance fields follow the same pattern as the logger fields, with keys that start with
     * A instead of L.
     */
    @SerializedName("AID")
    private String applianceId;
    @SerializedName("ASER")
    private String applianceSerialNumber;
    @SerializedName("AMFR")
    private String applianceManufacturer;
    @SerializedName("AMOD")
    private String applianceModel;
    @SerializedName("APQS")
    private String appliancePqsCode;
    @SerializedName("ACAT")
    private String applianceCategoryCode;
    @SerializedName("ADOP")
    private String applianceDateOfProduction;
    /**
     * The first compressor's keys carry no suffix (CNAM, CSER, CDAT, CSOF), while the second
     * compressor's keys end in 2. Mixing up the two sets would quietly load one compressor's data
     * into the other's fields.
     */
    @SerializedName("CNAM")
    private String compressor1Manufacturer;
    @SerializedName("CSER")
    private String compressor1SerialNumber;
    @SerializedName("CDAT")
    private String compressor1DateOfProduction;
    @SerializedName("CSOF")
    private String compressor1SoftwareVersion;
    @SerializedName("CNAM2")
    private String compressor2Manufacturer;
    @SerializedName("CSER2")
    private String compressor2SerialNumber;
    @SerializedName("CDAT2")
    private String compressor2DateOfProduction;
    @SerializedName("CSOF2")
    private String compressor2SoftwareVersion;
    /**
     * The location and facility keys (CID, RNAM, DNAM, FNAM, FID) have no shared prefix, so keep
     * each one paired with its own field when editing.
     */
    @SerializedName("CID")
    private String locationCountryId;
    @SerializedName("RNAM")
    private String locationRegionName;
    @SerializedName("DNAM")
    private String locationDistrictName;
    @SerializedName("FNAM")
    private String facilityName;
    @SerializedName("FID")
    private String facilityId;
    /**
     * Latitude and longitude are kept as raw text. No numeric parsing happens in this class, so a
     * malformed coordinate is stored and returned exactly as received.
     */
    @SerializedName("LAT")
    private String locationLatitude;
    @SerializedName("LNG")
    private String locationLongitude;

    private List<RawEmsRecord> records;

    /**
     * Like every getter in this class, it returns the stored field directly, with no copying or
     * defaulting, so the result is null whenever the payload lacked the matching key.
     */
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
     * Returns the list as a raw List, so callers see untyped elements and must cast them to
     * RawEmsRecord themselves. The returned list is the same instance held by this object, not a
     * copy.
     */
    public final List getRecords() {
        return this.records;
    }

    public final String getApplianceCategoryCode() {
        return this.applianceCategoryCode;
    }

    public final String getApplianceDateOfProduction() {
        return this.applianceDateOfProduction;
    }

    /**
     * applianceId comes from the AID key. It is not used as an identity for equality; equals
     * compares all fields, not just this one.
     */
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
     * The compressor getters return dates and versions as plain strings. Any format checking or
     * date parsing is up to the caller.
     */
    public final String getCompressor1DateOfProduction() {
        return this.compressor1DateOfProduction;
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

    public final String getCompressor2DateOfProduction() {
        return this.compressor2DateOfProduction;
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

    /**
     * Builds a readable dump of all 30 fields in declaration order, in the form
     * RawEmsData(loggerId=..., ..., records=[...]).
     */
    @Override
    public final String toString() {
        // Each field is first copied into a local. The append sequence below then reads the locals
        // in the same order as the field declarations.
        String loggerId = this.loggerId;
        String loggerSerialNum = this.loggerSerialNum;
        String loggerManufacturer = this.loggerManufacturer;
        String loggerModel = this.loggerModel;
        String loggerPQSCode  = this.loggerPQSCode;
        String loggerSoftwareVersion = this.loggerSoftwareVersion;
        String loggerDateOfProduction = this.loggerDateOfProduction;

        String applianceId = this.applianceId;
        String applianceSerialNumber = this.applianceSerialNumber;
        String applianceManufacturer = this.applianceManufacturer;
        String applianceModel = this.applianceModel;

        String appliancePqsCode = this.appliancePqsCode;
        String applianceCategoryCode = this.applianceCategoryCode;
        String applianceDateOfProduction = this.applianceDateOfProduction;
        String compressor1Manufacturer = this.compressor1Manufacturer;
        String compressor1SerialNumber = this.compressor1SerialNumber;
        String compressor1DateOfProduction = this.compressor1DateOfProduction;
        String compressor1SoftwareVersion = this.compressor1SoftwareVersion;
        String compressor2Manufacturer = this.compressor2Manufacturer;
        String compressor2SerialNumber = this.compressor2SerialNumber;
        String compressor2DateOfProduction = this.compressor2DateOfProduction;
        String compressor2SoftwareVersion = this.compressor2SoftwareVersion;
        String locationCountryId = this.locationCountryId;
        String locationRegionName = this.locationRegionName;
        String locationDistrictName = this.locationDistrictName;
        String facilityName = this.facilityName;
        String facilityId = this.facilityId;
        String locationLatitude = this.locationLatitude;
        String locationLongitude = this.locationLongitude;
        List<RawEmsRecord> records = this.records;

        // StringBuilder.append with a null String writes the text null, so fields missing from the
        // payload show up as loggerId=null rather than throwing.
        StringBuilder builder = new StringBuilder();
        builder.append("RawEmsData(loggerId=");
        builder.append(loggerId);
        builder.append(", loggerSerialNum=");
        builder.append(loggerSerialNum);
        builder.append(", loggerManufacturer=");
        builder.append(loggerManufacturer);
        builder.append(", loggerModel=");
        builder.append(loggerModel);
        builder.append(", loggerPQSCode=");
        builder.append(loggerPQSCode);
        builder.append(", loggerSoftwareVersion=");
        builder.append(loggerSoftwareVersion);
        builder.append(", loggerDateOfProduction=");
        builder.append(loggerDateOfProduction);
        builder.append(", applianceId=");
        builder.append(applianceId);
        builder.append(", applianceSerialNumber=");
        builder.append(applianceSerialNumber);
        builder.append(", applianceManufacturer=");
        builder.append(applianceManufacturer);
        builder.append(", applianceModel=");
        builder.append(applianceModel);
        builder.append(", appliancePqsCode=");
        builder.append(appliancePqsCode);
        builder.append(", applianceCategoryCode=");
        builder.append(applianceCategoryCode);
        builder.append(", applianceDateOfProduction=");
        builder.append(applianceDateOfProduction);
        builder.append(", compressor1Manufacturer=");
        builder.append(compressor1Manufacturer);
        builder.append(", compressor1SerialNumber=");
        builder.append(compressor1SerialNumber);
        builder.append(", compressor1DateOfProduction=");
        builder.append(compressor1DateOfProduction);
        builder.append(", compressor1SoftwareVersion=");
        builder.append(compressor1SoftwareVersion);
        builder.append(", compressor2Manufacturer=");
        builder.append(compressor2Manufacturer);
        builder.append(", compressor2SerialNumber=");
        builder.append(compressor2SerialNumber);
        builder.append(", compressor2DateOfProduction=");
        builder.append(compressor2DateOfProduction);
        builder.append(", compressor2SoftwareVersion=");
        builder.append(compressor2SoftwareVersion);
        builder.append(", locationCountryId=");
        builder.append(locationCountryId);
        builder.append(", locationRegionName=");
        builder.append(locationRegionName);
        builder.append(", locationDistrictName=");
        builder.append(locationDistrictName);
        builder.append(", facilityName=");
        builder.append(facilityName);
        builder.append(", facilityId=");
        builder.append(facilityId);
        builder.append(", locationLatitude=");
        builder.append(locationLatitude);
        builder.append(", locationLongitude=");
        builder.append(locationLongitude);
        builder.append(", records=");
        // The records list is appended through List.toString, which in turn calls each
        // RawEmsRecord's toString. A large record list therefore makes this string long.
        builder.append(records);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Longitude is returned as the unparsed string, matching getLocationLatitude.
     */
    public final String getLocationLongitude() {
        return this.locationLongitude;
    }

    public final String getLocationRegionName() {
        return this.locationRegionName;
    }

    public final String getLoggerDateOfProduction() {
        return this.loggerDateOfProduction;
    }

    /**
     * loggerId comes from the LID key and is the first field checked by equals and the first one
     * folded into hashCode.
     */
    public final String getLoggerId() {
        return this.loggerId;
    }

    public final String getLoggerManufacturer() {
        return this.loggerManufacturer;
    }

    public final String getLoggerModel() {
        return this.loggerModel;
    }

    /**
     * Value equality over all 30 fields, checked one by one in declaration order. The method
     * returns false at the first field that differs, and returns true only when every field
     * matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RawEmsData)) {
            return false;
        } else {
            RawEmsData other = (RawEmsData) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value. A field that is null on one side and set on the other therefore counts
            // as a difference.
            if (!Intrinsics.areEqual(this.loggerId, other.loggerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggerSerialNum, other.loggerSerialNum)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggerManufacturer, other.loggerManufacturer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggerModel, other.loggerModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggerPQSCode, other.loggerPQSCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggerSoftwareVersion, other.loggerSoftwareVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loggerDateOfProduction, other.loggerDateOfProduction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applianceId, other.applianceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applianceSerialNumber, other.applianceSerialNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applianceManufacturer, other.applianceManufacturer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applianceModel, other.applianceModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appliancePqsCode, other.appliancePqsCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applianceCategoryCode, other.applianceCategoryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applianceDateOfProduction, other.applianceDateOfProduction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor1Manufacturer, other.compressor1Manufacturer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor1SerialNumber, other.compressor1SerialNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor1DateOfProduction, other.compressor1DateOfProduction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor1SoftwareVersion, other.compressor1SoftwareVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor2Manufacturer, other.compressor2Manufacturer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor2SerialNumber, other.compressor2SerialNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor2DateOfProduction, other.compressor2DateOfProduction)) {
                return false;
            } else if (!Intrinsics.areEqual(this.compressor2SoftwareVersion, other.compressor2SoftwareVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationCountryId, other.locationCountryId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationRegionName, other.locationRegionName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationDistrictName, other.locationDistrictName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facilityName, other.facilityName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.facilityId, other.facilityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationLatitude, other.locationLatitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationLongitude, other.locationLongitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.records, other.records)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the same 30 fields that equals compares, so equal objects always get equal hashes.
     * Each step multiplies the running result by 31 and adds the next field's hash, with a null
     * field counting as 0.
     */
    @Override
    public final int hashCode() {
        String loggerId = this.loggerId;
        // The running result starts as the hash of loggerId alone. Example: if loggerId is "A",
        // the result starts at 65.
        int result = loggerId == null ? 0 : loggerId.hashCode();
        String loggerSerialNum = this.loggerSerialNum;
        // Continuing the example, if loggerSerialNum is "B" (hash 66), the result becomes 65 * 31
        // + 66 = 2081. Every later field multiplies the total by 31 again, so the value soon
        // overflows and wraps around in int arithmetic, which is expected here. Because position
        // matters, swapping the values of two fields usually changes the hash.
        result = result * 31 + (loggerSerialNum == null ? 0 : loggerSerialNum.hashCode());
        String loggerManufacturer = this.loggerManufacturer;
        result = result * 31 + (loggerManufacturer == null ? 0 : loggerManufacturer.hashCode());
        String loggerModel = this.loggerModel;
        result = result * 31 + (loggerModel == null ? 0 : loggerModel.hashCode());
        String loggerPQSCode = this.loggerPQSCode;
        result = result * 31 + (loggerPQSCode == null ? 0 : loggerPQSCode.hashCode());
        String loggerSoftwareVersion = this.loggerSoftwareVersion;
        result = result * 31 + (loggerSoftwareVersion == null ? 0 : loggerSoftwareVersion.hashCode());
        String loggerDateOfProduction = this.loggerDateOfProduction;
        result = result * 31 + (loggerDateOfProduction == null ? 0 : loggerDateOfProduction.hashCode());
        String applianceId = this.applianceId;
        result = result * 31 + (applianceId == null ? 0 : applianceId.hashCode());
        String applianceSerialNumber = this.applianceSerialNumber;
        result = result * 31 + (applianceSerialNumber == null ? 0 : applianceSerialNumber.hashCode());
        String applianceManufacturer = this.applianceManufacturer;
        result = result * 31 + (applianceManufacturer == null ? 0 : applianceManufacturer.hashCode());
        String applianceModel = this.applianceModel;
        result = result * 31 + (applianceModel == null ? 0 : applianceModel.hashCode());
        String appliancePqsCode = this.appliancePqsCode;
        result = result * 31 + (appliancePqsCode == null ? 0 : appliancePqsCode.hashCode());
        String applianceCategoryCode = this.applianceCategoryCode;
        result = result * 31 + (applianceCategoryCode == null ? 0 : applianceCategoryCode.hashCode());
        String applianceDateOfProduction = this.applianceDateOfProduction;
        result = result * 31 + (applianceDateOfProduction == null ? 0 : applianceDateOfProduction.hashCode());
        String compressor1Manufacturer = this.compressor1Manufacturer;
        result = result * 31 + (compressor1Manufacturer == null ? 0 : compressor1Manufacturer.hashCode());
        String compressor1SerialNumber = this.compressor1SerialNumber;
        result = result * 31 + (compressor1SerialNumber == null ? 0 : compressor1SerialNumber.hashCode());
        String compressor1DateOfProduction = this.compressor1DateOfProduction;
        result = result * 31 + (compressor1DateOfProduction == null ? 0 : compressor1DateOfProduction.hashCode());
        String compressor1SoftwareVersion = this.compressor1SoftwareVersion;
        result = result * 31 + (compressor1SoftwareVersion == null ? 0 : compressor1SoftwareVersion.hashCode());
        String compressor2Manufacturer = this.compressor2Manufacturer;
        result = result * 31 + (compressor2Manufacturer == null ? 0 : compressor2Manufacturer.hashCode());
        String compressor2SerialNumber = this.compressor2SerialNumber;
        result = result * 31 + (compressor2SerialNumber == null ? 0 : compressor2SerialNumber.hashCode());
        String compressor2DateOfProduction = this.compressor2DateOfProduction;
        result = result * 31 + (compressor2DateOfProduction == null ? 0 : compressor2DateOfProduction.hashCode());
        String compressor2SoftwareVersion = this.compressor2SoftwareVersion;
        result = result * 31 + (compressor2SoftwareVersion == null ? 0 : compressor2SoftwareVersion.hashCode());
        String locationCountryId = this.locationCountryId;
        result = result * 31 + (locationCountryId == null ? 0 : locationCountryId.hashCode());
        String locationRegionName = this.locationRegionName;
        result = result * 31 + (locationRegionName == null ? 0 : locationRegionName.hashCode());
        String locationDistrictName = this.locationDistrictName;
        result = result * 31 + (locationDistrictName == null ? 0 : locationDistrictName.hashCode());
        String facilityName = this.facilityName;
        result = result * 31 + (facilityName == null ? 0 : facilityName.hashCode());
        String facilityId = this.facilityId;
        result = result * 31 + (facilityId == null ? 0 : facilityId.hashCode());
        String locationLatitude = this.locationLatitude;
        result = result * 31 + (locationLatitude == null ? 0 : locationLatitude.hashCode());
        String locationLongitude = this.locationLongitude;
        result = result * 31 + (locationLongitude == null ? 0 : locationLongitude.hashCode());
        // records is the last field folded in. Its List.hashCode depends on the order and the hash
        // of each RawEmsRecord, which keeps hashCode consistent with the list comparison in
        // equals.
        return result * 31 + (this.records == null ? 0 : this.records.hashCode());
    }
}
