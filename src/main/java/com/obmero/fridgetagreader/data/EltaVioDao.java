package com.obmero.fridgetagreader.data;

import android.database.Cursor;

import java.util.List;

import persistence.RoomDatabaseHandle;
import persistence.RoomSqlStatement;

import query.ResultUtilsKt;

import sqlite.SqlStatement;

/**
 * The Room DAO of eltavio_table, as the generated implementation that EltaVioDatabase_Impl builds:
 * insert or replace, read one or all, find the tags that hold a photo or barcode photo, delete.
 */
public final class EltaVioDao {
    public RoomDatabaseHandle database;
    public EntityInsertionAdapter insertAdapter;
    public EltaVioDeleteAdapter deleteAdapter;
    public EltaVioDeleteAdapter deleteRowAdapter;

    /** Inserts the tag, or replaces the one with its id; a tag with id 0 gets a new id, which is returned. */
    public long insert(EltaVio eltaVio) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(eltaVio);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** The tag with this id; EmptyResultSetException when there is none. */
    public EltaVio getById(int id) {
        RoomSqlStatement statement = RoomSqlStatement.acquire(1, "SELECT * FROM eltavio_table WHERE id = ?");
        statement.query.bindLong(1, id);
        return (EltaVio) call(new ReadingQueryTask(this, statement, 0));
    }

    /** All tags, newest first. */
    public List<EltaVio> getAll() {
        return find(RoomSqlStatement.acquire(0, "SELECT * FROM eltavio_table ORDER BY timestamp DESC"));
    }

    /** The tags whose barcode photos include this file path. */
    public List<EltaVio> findByBarcode(String path) {
        return findContaining("barcode_data", path);
    }

    /** The tags whose photos include this file path. */
    public List<EltaVio> findByPhoto(String path) {
        return findContaining("photo_uris", path);
    }

    public int count() {
        RoomSqlStatement statement = RoomSqlStatement.acquire(0, "SELECT COUNT(*) FROM eltavio_table");
        Cursor cursor = ResultUtilsKt.query(database, statement);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The oldest tag, or null when there is none. */
    public EltaVio findOldest() {
        return first(find(RoomSqlStatement.acquire(0, "SELECT * FROM eltavio_table ORDER BY timestamp ASC LIMIT 1")));
    }

    /** The oldest tag of this logger, or null when there is none. */
    public EltaVio findOldestForDevice(String deviceId) {
        RoomSqlStatement statement = RoomSqlStatement.acquire(1,
                "SELECT * FROM eltavio_table WHERE device_id = ? ORDER BY timestamp ASC LIMIT 1");
        if (deviceId == null) {
            statement.query.bindNull(1);
        } else {
            statement.query.bindString(1, deviceId);
        }
        return first(find(statement));
    }

    public void delete(EltaVio eltaVio) {
        database.assertNotSuspendingTransaction();
        SqlStatement statement = deleteAdapter.acquire();
        statement.bindLong(eltaVio.id, 1);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAdapter.release(statement);
        }
    }

    public void deleteById(int id) {
        new DeleteEltaVioCallable(this, id).call();
    }

    private List<EltaVio> findContaining(String column, String path) {
        RoomSqlStatement statement = RoomSqlStatement.acquire(1,
                "SELECT * FROM eltavio_table WHERE " + column + " LIKE '%' || ? || '%'");
        statement.query.bindString(1, path);
        return find(statement);
    }

    @SuppressWarnings("unchecked")
    private List<EltaVio> find(RoomSqlStatement statement) {
        return (List<EltaVio>) call(new ReadingQueryTask(this, statement, 1));
    }

    private static EltaVio first(List<EltaVio> tags) {
        return tags.isEmpty() ? null : tags.get(0);
    }

    // The task gives its statement back to Room's pool when it is finalized.
    private static Object call(ReadingQueryTask task) {
        return task.call();
    }

    /** The tags whose data has been handed in, as hex strings, in the order first seen (TaskRunner op 23 holds its lock). */
    public final java.util.LinkedHashSet<String> seenTags = new java.util.LinkedHashSet<>();

    /** Records a tag's bytes among the seen tags, once; the caller holds the set's lock. */
    public static void handleTagData(EltaVioDao dao, byte[] data) {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        dao.seenTags.add(hex.toString());
    }
}
