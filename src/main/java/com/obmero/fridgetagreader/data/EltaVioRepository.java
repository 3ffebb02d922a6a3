/*
 * Exposes all stored tag reports as LiveData, newest first, which Room's invalidation tracker
 * reloads whenever eltavio_table changes.
 */
package com.obmero.fridgetagreader.data;

import androidx.lifecycle.LiveData;

import persistence.RoomSqlStatement;

import android.app.Application;

import java.util.List;

public final class EltaVioRepository {
    public final LiveData<List<EltaVio>> tagList;
    public final EltaVioDao dao;

    public EltaVioRepository(Application application) {
        this.dao = EltaVioDatabase.getInstance(application).eltaVioDao();
        // all tags, newest first; every observed table has to be known to the tracker
        RoomSqlStatement query = RoomSqlStatement.acquire(0, "SELECT * FROM eltavio_table ORDER BY timestamp DESC");
        String[] tables = {"eltavio_table"};
        ReadingQueryTask callable = new ReadingQueryTask(this.dao, query, 2);
        // The tracker reruns the query task on each invalidation of the listed table, and false
        // means the query is not wrapped in a transaction.
        this.tagList = (LiveData) this.dao.database.getInvalidationTracker().createLiveData(tables, false, callable);
    }
}
