/*
 * Gives process-wide access to the Room database file "eltavio_database". getInstance builds it
 * once, under a lock, with a fixed chain of migrations. Subclasses supply the two DAOs.
 */
package com.obmero.fridgetagreader.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import app.ContextHolder;

import contacts.ContactsDao;

import persistence.RoomDatabaseHandle;

import text.StringUtils;

public abstract class EltaVioDatabase extends RoomDatabaseHandle {
    /**
     * Set by the first getInstance call, and every later call returns it.
     */
    public static volatile EltaVioDatabase instance;
    public static final Object lock = new Object();

    public abstract EltaVioDao eltaVioDao();
    public abstract ContactsDao contactDao();

    /**
     * Calls are serialised on lock, so concurrent first calls still build exactly one instance.
     */
    public static EltaVioDatabase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Building from the application context means the singleton keeps no reference to
                // a short-lived caller context.
                Context applicationContext = context.getApplicationContext();
                if (StringUtils.isBlank("eltavio_database")) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name."
                            + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                RoomDatabase.Builder<EltaVioDatabase> database = Room.databaseBuilder(applicationContext, EltaVioDatabase.class, "eltavio_database");
                Migration migration = SensorChannels.channel1;
                Migration migration2 = SensorChannels.channel2;
                Migration migration3 = SensorChannels.channel3;
                // This is the only migration created per call, and it captures the context that
                // was passed in rather than the application context.
                Migration migration4 = new PostMigrationCallback(new ContextHolder(context, 3));
                Migration migration5 = SensorChannels.channel5;
                Migration migration6 = SensorChannels.channel6;
                Migration migration7 = SensorChannels.channel7;
                Migration migration8 = SensorChannels.channel8;
                Migration migration9 = SensorChannels.channel9;
                Migration migration10 = SensorChannels.channel10;
                Migration migration11 = SensorChannels.channel11;
                Migration migration12 = SensorChannels.channel12;
                Migration migration13 = SensorChannels.channel13;
                Migration migration14 = SensorChannels.channel14;
                Migration migration15 = SensorChannels.channel15;
                Migration migration16 = SensorChannels.channel16;
                Migration migration17 = SensorChannels.channel17;
                // All seventeen migrations are registered in this order. Room picks the steps that
                // lead from the file's stored version up to the current schema version, 18.
                Migration[] migrations = {migration, migration2, migration3, migration4, migration5, migration6, migration7, migration8, migration9, migration10, migration11, migration12, migration13, migration14, migration15, migration16, migration17};
                database.addMigrations(migrations);
                instance = (EltaVioDatabase) database.build();
            }
        }
        return instance;
    }
}
