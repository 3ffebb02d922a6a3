/*
 * Concrete database. It creates the SQLite open helper with schema version 18 and an invalidation
 * tracker that watches both tables. Each DAO is built lazily on first request, wired to this
 * database and given its prepared statements. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.obmero.fridgetagreader.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.sync.ContactQueryProvider;

import contacts.ContactsDao;

import framework.FrameworkOpenHelper;

import persistence.DatabaseCallback;
import persistence.InvalidationTracker;

import sqlite.OpenHelper;

import ui.AlertDialogBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EltaVioDatabase_Impl extends EltaVioDatabase {
    public volatile EltaVioDao _eltaVioDao;
    public volatile ContactsDao _contactDao;

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The helper delegate receives this database and version 18, and both are passed to the
        // callback used when the file is opened. The version must stay in step with the migrations
        // registered in EltaVioDatabase.
        AlertDialogBuilder openHelper = new AlertDialogBuilder();
        openHelper.resolver = this;
        openHelper.version = 18;
        DatabaseCallback _openCallback = new DatabaseCallback(configuration, openHelper);
        Context context = configuration.context;
        return new FrameworkOpenHelper(
            context, configuration.name, _openCallback, false, false);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Only eltavio_table and contacts_table are observed; there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eltavio_table", "contacts_table");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations; every upgrade comes from the explicit list.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Neither DAO needs a type converter, so each maps to an empty list.
        _typeConvertersMap.put(EltaVioDao.class, Collections.emptyList());
        _typeConvertersMap.put(ContactsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // This must not run on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `eltavio_table`");
            _db.execSQL("DELETE FROM `contacts_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint folds the deletions into the main
            // file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction is still open, because SQLite cannot
            // vacuum inside a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final ContactsDao contactDao() {
        // Double-checked lazy creation: the volatile field is read without the lock, then
        // rechecked inside synchronized(this), so two threads never build two DAOs.
        if (this._contactDao != null) {
            return _contactDao;
        } else {
            synchronized(this) {
                if(this._contactDao == null) {
                    ContactsDao dao = new ContactsDao();
                    dao.database = this;
                    // Kind 1 makes the insert adapter write contacts.
                    dao.insertAdapter = new EntityInsertionAdapter(dao, this, 1);
                    dao.firstQuery = new ContactQueryProvider(this, 0);
                    dao.secondQuery = new ContactQueryProvider(this, 1);
                    dao.thirdQuery = new ContactQueryProvider(this, 2);
                    this._contactDao = dao;
                }
                return this._contactDao;
            }
        }
    }

    @Override
    public final EltaVioDao eltaVioDao() {
        if (this._eltaVioDao != null) {
            return _eltaVioDao;
        } else {
            synchronized(this) {
                if(this._eltaVioDao == null) {
                    EltaVioDao dao = new EltaVioDao();
                    dao.database = this;
                    // Kind 0 makes the insert adapter write fridge tags; the two delete statements
                    // use the quoted form (kind 0) and the unquoted form (kind 1).
                    dao.insertAdapter = new EntityInsertionAdapter(dao, this, 0);
                    dao.deleteAdapter = new EltaVioDeleteAdapter(this, 0);
                    dao.deleteRowAdapter = new EltaVioDeleteAdapter(this, 1);
                    this._eltaVioDao = dao;
                }
                return this._eltaVioDao;
            }
        }
    }
}
