/*
 * The result of reading one logger. It holds the collection time, a trueTime flag, the
 * manufacturer, the USB product and vendor ids, the serial number, the names of files that failed
 * to download, URIs of parsable and copy-only files, an EMS validation flag, an optional data
 * history folder name, and every FoundFile seen. The constructor stores the given lists directly
 * without copying. Later changes to those lists therefore show through the getters and alter
 * equals and hashCode. Connection.hasEmsRecords reads the parsable and copy-only lists to decide
 * whether a connection has records.
 */
package com.obmero.fridgetagreader.data.entities.usb;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class LoggerData {
    public static final int $stable = 8;

    /**
     * When no error is set, a non-empty list here or in parsableFiles makes
     * Connection.hasEmsRecords true.
     */
    private final List<Uri> copyOnlyFiles;

    /**
     * This is the only field hashCode treats as nullable; it adds 0 when null.
     */
    private final String dataHistoryFolderName;

    private final List<String> filesFailedToDownload;

    private final List<FoundFile> foundFiles;

    private final EmsManufacturer manufacturer;

    private final List<Uri> parsableFiles;
    private final int productId;

    private final String serialNumber;
    private final boolean shouldValidateEms;

    private final Date timeOfCollection;
    private final boolean trueTime;
    private final int vendorId;

    /**
     * The three file lists must be ArrayLists when passed in but are exposed as plain Lists.
     * foundFiles accepts any List.
     */
    public LoggerData(Date timeOfCollection, boolean trueTime, EmsManufacturer manufacturer, int productId, int vendorId, String serialNumber, ArrayList<String> filesFailedToDownload, ArrayList<Uri> parsableFiles, ArrayList<Uri> copyOnlyFiles, boolean shouldValidateEms, String dataHistoryFolderName, List<FoundFile> foundFiles) {
        this.timeOfCollection = timeOfCollection;
        this.trueTime = trueTime;
        this.manufacturer = manufacturer;
        this.productId = productId;
        this.vendorId = vendorId;
        this.serialNumber = serialNumber;
        this.filesFailedToDownload = filesFailedToDownload;
        this.parsableFiles = parsableFiles;
        this.copyOnlyFiles = copyOnlyFiles;
        this.shouldValidateEms = shouldValidateEms;
        this.dataHistoryFolderName = dataHistoryFolderName;
        this.foundFiles = foundFiles;
    }

    public final List<Uri> getCopyOnlyFiles() {
        return this.copyOnlyFiles;
    }

    public final String getDataHistoryFolderName() {
        return this.dataHistoryFolderName;
    }

    public final List<String> getFilesFailedToDownload() {
        return this.filesFailedToDownload;
    }

    public final List<FoundFile> getFoundFiles() {
        return this.foundFiles;
    }

    public final EmsManufacturer getManufacturer() {
        return this.manufacturer;
    }

    public final List<Uri> getParsableFiles() {
        return this.parsableFiles;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final boolean isValidatingEms() {
        return this.shouldValidateEms;
    }

    @Override
    public final int hashCode() {
        int rawCode7 = 0;
        // Fields are folded in constructor order. Booleans add 1231 or 1237, and productId and
        // vendorId add their raw values. Every field except dataHistoryFolderName is dereferenced,
        // so a null in any of them throws NullPointerException here.
        int i20 = (((((((((timeOfCollection.hashCode() * 31 + (trueTime ? 1231 : 1237)) * 31 + this.manufacturer.hashCode()) * 31 + this.productId) * 31 + this.vendorId) * 31 + this.serialNumber.hashCode()) * 31 + this.filesFailedToDownload.hashCode()) * 31 + this.parsableFiles.hashCode()) * 31 + this.copyOnlyFiles.hashCode()) * 31 + (shouldValidateEms ? 1231 : 1237)) * 31;
        if (this.dataHistoryFolderName != null) {
            rawCode7 = this.dataHistoryFolderName.hashCode();
        }
        return (i20 + rawCode7) * 31 + this.foundFiles.hashCode();
    }

    public final Date getTimeOfCollection() {
        return this.timeOfCollection;
    }

    public final boolean isTrueTime() {
        return this.trueTime;
    }

    @Override
    public final String toString() {
        Date timeOfCollection = this.timeOfCollection;
        boolean isTrueTime = this.trueTime;
        EmsManufacturer manufacturer = this.manufacturer;
        int productId = this.productId;
        int vendorId = this.vendorId;
        String serialNumber = this.serialNumber;
        List filesFailedToDownload = this.filesFailedToDownload;
        List parsableFiles = this.parsableFiles;
        List copyOnlyFiles = this.copyOnlyFiles;
        boolean isShouldValidateEms = this.shouldValidateEms;
        String dataHistoryFolderName = this.dataHistoryFolderName;
        List foundFiles = this.foundFiles;
        StringBuilder sb2 = new StringBuilder("LoggerData(timeOfCollection=");
        sb2.append(timeOfCollection);
        sb2.append(", trueTime=");
        sb2.append(isTrueTime);
        sb2.append(", manufacturer=");
        sb2.append(manufacturer);
        sb2.append(", productId=");
        sb2.append(productId);
        sb2.append(", vendorId=");
        sb2.append(vendorId);
        sb2.append(", serialNumber=");
        sb2.append(serialNumber);
        sb2.append(", filesFailedToDownload=");
        sb2.append(filesFailedToDownload);
        sb2.append(", parsableFiles=");
        sb2.append(parsableFiles);
        sb2.append(", copyOnlyFiles=");
        sb2.append(copyOnlyFiles);
        sb2.append(", shouldValidateEms=");
        sb2.append(isShouldValidateEms);
        sb2.append(", dataHistoryFolderName=");
        sb2.append(dataHistoryFolderName);
        sb2.append(", foundFiles=");
        sb2.append(foundFiles);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoggerData) {
            LoggerData loggerData = (LoggerData) other;
            // Fields are checked in constructor order, and the first mismatch returns false.
            if (Intrinsics.areEqual(this.timeOfCollection, loggerData.timeOfCollection)) {
                if (this.trueTime == loggerData.trueTime) {
                    // The manufacturer is compared with == rather than areEqual, so this match is
                    // by reference.
                    if (this.manufacturer == loggerData.manufacturer) {
                        if (this.productId == loggerData.productId) {
                            if (this.vendorId == loggerData.vendorId) {
                                if (Intrinsics.areEqual(this.serialNumber, loggerData.serialNumber)) {
                                    if (Intrinsics.areEqual(this.filesFailedToDownload, loggerData.filesFailedToDownload)) {
                                        if (Intrinsics.areEqual(this.parsableFiles, loggerData.parsableFiles)) {
                                            if (Intrinsics.areEqual(this.copyOnlyFiles, loggerData.copyOnlyFiles)) {
                                                if (this.shouldValidateEms == loggerData.shouldValidateEms) {
                                                    // The only field where both sides may be null; two
                                                    // nulls count as equal.
                                                    if (Intrinsics.areEqual(this.dataHistoryFolderName, loggerData.dataHistoryFolderName)) {
                                                        if (Intrinsics.areEqual(this.foundFiles, loggerData.foundFiles)) {
                                                            return true;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }
}
