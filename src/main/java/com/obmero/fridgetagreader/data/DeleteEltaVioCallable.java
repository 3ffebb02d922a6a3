package com.obmero.fridgetagreader.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import persistence.RoomDatabaseHandle;

import sqlite.SqlStatement;

import statements.SharedStatement;

import java.util.concurrent.Callable;

/**
 * Deletes the fridge tag row with the given id inside a transaction.
 */
public final class DeleteEltaVioCallable implements Callable<Object> {
    public final EltaVioDao dao;
    public final int $eltaVioId;

    public DeleteEltaVioCallable(EltaVioDao eltaVioDao, int eltaVioId) {
        this.dao = eltaVioDao;
        this.$eltaVioId = eltaVioId;
    }

    @Override
    public final Object call() {
        EltaVioDao this$0 = this.dao;
        SqlStatement acquire = ((SharedStatement) this$0.deleteRowAdapter).acquire();
        acquire.bindLong(this.$eltaVioId, 1);
        RoomDatabaseHandle database = (RoomDatabaseHandle) this$0.database;
        database.assertNotMainThread();
        database.assertNotMainThread();
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.invalidationTracker.syncTriggers(db);
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
        try {
            acquire.executeUpdateDelete();
            ((RoomDatabaseHandle) this$0.database).getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            ((RoomDatabaseHandle) this$0.database).endTransaction();
            ((SharedStatement) this$0.deleteRowAdapter).release(acquire);
        }
        return null;
    }
}
