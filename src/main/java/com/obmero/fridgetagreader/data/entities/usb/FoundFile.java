/*
 * An immutable record of one entry seen on a device: its name, its parent directory path, and
 * flags for directory, should-download and can-parse. equals, hashCode and toString compare or
 * print all five fields. LoggerData holds a list of these.
 */
package com.obmero.fridgetagreader.data.entities.usb;

import A3.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class FoundFile {
    public static final int $stable = 0;

    private final String fileName;
    private final boolean canParse;
    private final boolean isDirectory;

    private final String parentDirectory;
    private final boolean shouldDownload;

    public FoundFile(String fileName, String parentDirectory, boolean isDirectory, boolean shouldDownload, boolean canParse) {
        this.fileName = fileName;
        this.parentDirectory = parentDirectory;
        this.isDirectory = isDirectory;
        this.shouldDownload = shouldDownload;
        this.canParse = canParse;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getParentDirectory() {
        return this.parentDirectory;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order fileName, parentDirectory, isDirectory, shouldDownload,
        // canParse, with each boolean adding 1231 for true or 1237 for false. fileName is
        // dereferenced here, so a null name throws NullPointerException.
        int rawCode2 = ((b_2.k(this.parentDirectory, this.fileName.hashCode() * 31, 31) + (this.isDirectory ? 1231 : 1237)) * 31 + (this.shouldDownload ? 1231 : 1237)) * 31 + (this.canParse ? 1231 : 1237);
        return rawCode2;
    }

    @Override
    public final boolean equals(Object foundFile) {
        // The result stays false unless the other object is a FoundFile matching on all five
        // fields, checked in declaration order.
        boolean result = false;
        if (this == foundFile) {
            return true;
        }
        if (foundFile instanceof FoundFile) {
            if (Intrinsics.areEqual(this.fileName, ((FoundFile)foundFile).fileName)) {
                if (Intrinsics.areEqual(this.parentDirectory, ((FoundFile)foundFile).parentDirectory)) {
                    if (this.isDirectory == ((FoundFile)foundFile).isDirectory) {
                        if (this.shouldDownload == ((FoundFile)foundFile).shouldDownload) {
                            if (this.canParse == ((FoundFile)foundFile).canParse) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        String fileName = this.fileName;
        String parentDirectory = this.parentDirectory;
        boolean isDirectory = this.isDirectory;
        boolean shouldDownload = this.shouldDownload;
        boolean isCanParse = this.canParse;
        StringBuilder sb2 = new StringBuilder("FoundFile(fileName=");
        sb2.append(fileName);
        sb2.append(", parentDirectory=");
        sb2.append(parentDirectory);
        sb2.append(", isDirectory=");
        sb2.append(isDirectory);
        sb2.append(", shouldDownload=");
        sb2.append(shouldDownload);
        sb2.append(", canParse=");
        sb2.append(isCanParse);
        sb2.append(")");
        return sb2.toString();
    }
}
