/*
 * Reads and writes the contacts table through a Room database handle. The public fields must be
 * set before any method is called. Each write runs in a transaction that is marked successful only
 * after its statement completes, so an exception skips the mark and endTransaction rolls it back.
 * The update and delete statements come from three shared query providers and go back to them in
 * execute's finally block. getAll turns each cursor row into a ContactEntity.
 */
package contacts;

import android.database.Cursor;

import app.sync.ContactQueryProvider;

import com.obmero.fridgetagreader.data.ContactEntity;
import com.obmero.fridgetagreader.data.EntityInsertionAdapter;

import cursors.CursorColumns;

import java.util.ArrayList;
import java.util.List;

import persistence.RoomDatabaseHandle;
import persistence.RoomSqlStatement;

import query.ResultUtilsKt;

import sqlite.SqlStatement;

import statements.SharedStatement;

/**
 * The Room DAO of contacts_table, as the generated implementation that EltaVioDatabase_Impl builds:
 * insert or replace, read all, mark recently used (firstQuery), delete all (secondQuery) or one (thirdQuery).
 */
public final class ContactsDao {
    public RoomDatabaseHandle database;
    public EntityInsertionAdapter insertAdapter;
    /**
     * Provides the statement that sets the recently-used flag for one id.
     */
    public ContactQueryProvider firstQuery;
    /**
     * Provides the statement that deletes every contact.
     */
    public ContactQueryProvider secondQuery;
    /**
     * Provides the statement that deletes one contact by id.
     */
    public ContactQueryProvider thirdQuery;

    public long insert(ContactEntity contact) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The id is returned only after setTransactionSuccessful, so a failing insert throws
            // instead of returning a value.
            long id = insertAdapter.insertAndReturnId(contact);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /** Every contact, the recently used first. */
    public List<ContactEntity> getAll() {
        // Ties among recently-used contacts are broken by email, giving a stable alphabetical
        // order within each group.
        RoomSqlStatement statement = RoomSqlStatement.acquire(0,
                "SELECT * FROM contacts_table ORDER BY recently_used DESC, email");
        Cursor cursor = ResultUtilsKt.query(database, statement);
        try {
            // Column positions are looked up once, before the loop, rather than per row.
            int id = CursorColumns.indexOf(cursor, "id");
            int email = CursorColumns.indexOf(cursor, "email");
            int recentlyUsed = CursorColumns.indexOf(cursor, "recently_used");
            List<ContactEntity> contacts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContactEntity contact = new ContactEntity();
                contact.id = cursor.getInt(id);
                contact.email = cursor.getString(email);
                // The flag is stored as an integer; any non-zero value reads as true.
                contact.recentlyUsed = cursor.getInt(recentlyUsed) != 0;
                contacts.add(contact);
            }
            return contacts;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds the flag as 1 or 0 together with the id, then runs the statement through execute.
     */
    public void setRecentlyUsed(int id, boolean recentlyUsed) {
        SqlStatement statement = firstQuery.acquire();
        statement.bindLong(recentlyUsed ? 1 : 0, 1);
        statement.bindLong(id, 2);
        execute(firstQuery, statement);
    }

    public void deleteAll() {
        execute(secondQuery, secondQuery.acquire());
    }

    public void delete(int id) {
        SqlStatement statement = thirdQuery.acquire();
        statement.bindLong(id, 1);
        execute(thirdQuery, statement);
    }

    /**
     * The finally block ends the transaction and always hands the statement back to its provider,
     * even when the update throws.
     */
    private void execute(SharedStatement query, SqlStatement statement) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            query.release(statement);
        }
    }
}
