package com.obmero.fridgetagreader.data;

import android.content.Context;

import contacts.ContactsDao;

import migration.Migration;

import persistence.RoomBuilder;
import persistence.RoomDatabaseHandle;

import text.StringUtils;

import ui.ContextHolder;

public abstract class EltaVioDatabase extends RoomDatabaseHandle {
    public static volatile EltaVioDatabase instance;
    public static final Object lock = new Object();

    public abstract EltaVioDao eltaVioDao();
    public abstract ContactsDao contactDao();

    public static EltaVioDatabase getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                if (StringUtils.isBlank("eltavio_database")) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name."
                            + " If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                RoomBuilder database = new RoomBuilder(applicationContext);
                Migration migration = Migrations.migration1;
                Migration migration2 = Migrations.migration2;
                Migration migration3 = Migrations.migration3;
                Migration migration4 = new ConverterMigration(new ContextHolder(context, 3));
                Migration migration5 = Migrations.migration5;
                Migration migration6 = Migrations.migration6;
                Migration migration7 = Migrations.migration7;
                Migration migration8 = Migrations.migration8;
                Migration migration9 = Migrations.migration9;
                Migration migration10 = Migrations.migration10;
                Migration migration11 = Migrations.migration11;
                Migration migration12 = Migrations.migration12;
                Migration migration13 = Migrations.migration13;
                Migration migration14 = Migrations.migration14;
                Migration migration15 = Migrations.migration15;
                Migration migration16 = Migrations.migration16;
                Migration migration17 = Migrations.migration17;
                Migration[] migrations = {migration, migration2, migration3, migration4, migration5, migration6, migration7, migration8, migration9, migration10, migration11, migration12, migration13, migration14, migration15, migration16, migration17};
                database.addMigrations(migrations);
                instance = (EltaVioDatabase) database.build();
            }
        }
        return instance;
    }
}
