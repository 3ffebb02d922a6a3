/*
 * Deletes a barcode or photo file belonging to one tag report, unless another stored report also
 * refers to the same path. kind picks which DAO lookup is used, and the outcome is only logged.
 */
package com.obmero.fridgetagreader.data;

import java.io.File;

import app.logging.AppLogger;

public final class FileDeleteTask implements Runnable {
    public final int kind; // 0: barcode file, otherwise photo file
    public final String path;
    public final int tagId;
    public final EltaVioRepository repository;

    public FileDeleteTask(EltaVioRepository repository, String path, int tagId, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.path = path;
        this.tagId = tagId;
    }

    public final void run() {
        int kind = this.kind;
        int tagId = this.tagId;
        String path = this.path;
        EltaVioRepository repository = this.repository;
        // Any kind other than 0 is handled as a photo.
        switch (kind) {
            case 0:
                EltaVioDao eltaVioDao = repository.dao;
                // A row with a different id stops the task and keeps the file. Rows of this same
                // tag, or no rows at all, let deletion go ahead; for example, tagId 7 with rows 7
                // and 9 keeps the file.
                for (EltaVio id : eltaVioDao.findByBarcode(path)) {
                    if (id.id != tagId) {
                        AppLogger.log("i", "Barcode referenced by a different entity. Will not delete " + path);
                        return;
                    }
                }
                // A failed delete, such as for a file that is already gone, is silent because
                // nothing is logged.
                if (new File(path).delete()) {
                    AppLogger.log("i", "Barcode deleted: " + path);
                    return;
                }
                return;
            default:
                EltaVioDao eltaVioDao2 = repository.dao;
                // Same reference check as the barcode branch, using the photo lookup.
                for (EltaVio id2 : eltaVioDao2.findByPhoto(path)) {
                    if (id2.id != tagId) {
                        AppLogger.log("i", "Photo referenced by a different entity. Will not delete " + path);
                        return;
                    }
                }
                if (new File(path).delete()) {
                    AppLogger.log("i", "Photo deleted: " + path);
                    return;
                }
                return;
        }
    }
}
