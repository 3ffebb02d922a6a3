/*
 * A Callable that wraps a single delete so a caller can run it off the main thread. call borrows
 * the DAO's shared statement, binds the id, executes it in a transaction and then returns the
 * statement.
 */
package com.obmero.fridgetagreader.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import persistence.RoomDatabaseHandle;

import sqlite.SqlStatement;

import java.util.concurrent.Callable;

/**
 * Deletes the fridge tag row with the given id inside a transaction.
 */
public final class DeleteEltaVioCallable implements Callable<Object> {
    public final EltaVioDao dao;
    public final int eltaVioId;

    public DeleteEltaVioCallable(EltaVioDao eltaVioDao, int eltaVioId) {
        this.dao = eltaVioDao;
        this.eltaVioId = eltaVioId;
    }

    @Override
    public final Object call() {
        SqlStatement acquire = this.dao.deleteRowAdapter.acquire();
        // Binds the id to the only placeholder of "DELETE FROM eltavio_table WHERE id = ?"; this
        // bindLong takes the value first and the index second.
        acquire.bindLong(this.eltaVioId, 1);
        RoomDatabaseHandle database = this.dao.database;
        database.assertNotMainThread();
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.invalidationTracker.syncTriggers(db);
        // With write-ahead logging enabled, a non-exclusive transaction lets readers continue
        // while the delete runs.
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            acquire.executeUpdateDelete();
            this.dao.database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteRowAdapter.release(acquire);
        }
        // The result is always null, and no count of deleted rows is returned.
        return null;
    }
}
