/*
 * Groups a device's root folder files and history folder files with the history folder name, a
 * download predicate, a parse predicate and a count of data history files. getDownloadableFiles
 * runs the download predicate over both lists. The parse predicate is only stored and returned.
 * numberDataHistoryFiles is read only by equals, hashCode and toString. Equality includes both
 * predicate objects, compared through their own equals.
 */
package com.obmero.fridgetagreader.data.entities.usb;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.garvator.UsbFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UsbFilesBundle {
    public static final int $stable = 8;

    /**
     * Applied to every root and history file by getDownloadableFiles; a file is kept when it
     * returns true.
     */
    private final Function1<UsbFile, Boolean> downloadFileIdentifier;

    private final String historyFolderName;

    private final List<UsbFile> historyFiles;
    private final int numberDataHistoryFiles;

    private final Function1<UsbFile, Boolean> parsableFileIdentifier;

    private final List<UsbFile> rootFiles;

    public UsbFilesBundle(List<UsbFile> rootFiles, List<UsbFile> historyFiles, String historyFolderName, Function1<UsbFile, Boolean> downloadFileIdentifier, Function1<UsbFile, Boolean> parsableFileIdentifier, int numberDataHistoryFiles) {
        this.rootFiles = rootFiles;
        this.historyFiles = historyFiles;
        this.historyFolderName = historyFolderName;
        this.downloadFileIdentifier = downloadFileIdentifier;
        this.parsableFileIdentifier = parsableFileIdentifier;
        this.numberDataHistoryFiles = numberDataHistoryFiles;
    }

    /**
     * Matching root files come first in list order, then matching history files. A file present in
     * both lists appears twice. For example, root [a, b] and history [c], with the predicate true
     * for b and c, gives [b, c]. Empty lists or no matches give an empty list.
     */
    public final List<UsbFile> getDownloadableFiles() {
        final List destination = new ArrayList();
        final Iterator iterator = this.rootFiles.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (this.downloadFileIdentifier.invoke((UsbFile)next).booleanValue()) {
                destination.add(next);
            }
        }
        final Iterator iterator2 = this.historyFiles.iterator();
        while (iterator2.hasNext()) {
            final Object next2 = iterator2.next();
            if (this.downloadFileIdentifier.invoke((UsbFile)next2).booleanValue()) {
                destination.add(next2);
            }
        }
        // The caller gets a new list built by CollectionsKt.toList, not destination itself.
        return CollectionsKt.toList(destination);
    }

    public final Function1<UsbFile, Boolean> getDownloadFileIdentifier() {
        return this.downloadFileIdentifier;
    }

    public final List<UsbFile> getHistoryFiles() {
        return this.historyFiles;
    }

    public final String getHistoryFolderName() {
        return this.historyFolderName;
    }

    public final Function1<UsbFile, Boolean> getParsableFileIdentifier() {
        return this.parsableFileIdentifier;
    }

    public final List<UsbFile> getRootFiles() {
        return this.rootFiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof UsbFilesBundle) {
            UsbFilesBundle bundle = (UsbFilesBundle) other;
            if (Intrinsics.areEqual(this.rootFiles, bundle.rootFiles)) {
                if (Intrinsics.areEqual(this.historyFiles, bundle.historyFiles)) {
                    if (Intrinsics.areEqual(this.historyFolderName, bundle.historyFolderName)) {
                        if (Intrinsics.areEqual(this.downloadFileIdentifier, bundle.downloadFileIdentifier)) {
                            if (Intrinsics.areEqual(this.parsableFileIdentifier, bundle.parsableFileIdentifier)) {
                                if (this.numberDataHistoryFiles == bundle.numberDataHistoryFiles) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i13;
        // historyFolderName is the only nullable field here and adds 0 when null. The other object
        // fields are dereferenced and must be non-null.
        if (this.historyFolderName == null) {
            i13 = 0;
        } else {
            i13 = this.historyFolderName.hashCode();
        }
        return ((((this.rootFiles.hashCode() * 31 + this.historyFiles.hashCode()) * 31 + i13) * 31 + this.downloadFileIdentifier.hashCode()) * 31 + this.parsableFileIdentifier.hashCode()) * 31 + this.numberDataHistoryFiles;
    }

    @Override
    public final String toString() {
        List rootFiles = this.rootFiles;
        List historyFiles = this.historyFiles;
        String historyFolderName = this.historyFolderName;
        Function1 downloadFileIdentifier = this.downloadFileIdentifier;
        Function1 parsableFileIdentifier = this.parsableFileIdentifier;
        int numberDataHistoryFiles = this.numberDataHistoryFiles;
        StringBuilder sb2 = new StringBuilder("UsbFilesBundle(rootFiles=");
        sb2.append(rootFiles);
        sb2.append(", historyFiles=");
        sb2.append(historyFiles);
        sb2.append(", historyFolderName=");
        sb2.append(historyFolderName);
        sb2.append(", downloadFileIdentifier=");
        sb2.append(downloadFileIdentifier);
        sb2.append(", parsableFileIdentifier=");
        sb2.append(parsableFileIdentifier);
        sb2.append(", numberDataHistoryFiles=");
        sb2.append(numberDataHistoryFiles);
        sb2.append(")");
        return sb2.toString();
    }
}
