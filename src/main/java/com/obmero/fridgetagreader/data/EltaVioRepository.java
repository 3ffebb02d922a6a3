package com.obmero.fridgetagreader.data;

import O1.B_2;
import O1.n_2;
import O1.x_2;
import O1.z_2;

import android.app.Application;

import java.util.Locale;
import java.util.Map;

public final class EltaVioRepository {
    public final B_2 tagList;
    public final EltaVioDao dao;

    public EltaVioRepository(Application application) {
        this.dao = EltaVioDatabase.getInstance(application).eltaVioDao();
        // all tags, newest first; every observed table has to be known to the tracker
        z_2 query = z_2.l(0, "SELECT * FROM eltavio_table ORDER BY timestamp DESC");
        n_2 tracker = ((x_2) this.dao.database).e;
        String[] tables = {"eltavio_table"};
        EltaVioQueryCallable callable = new EltaVioQueryCallable(this.dao, query, 2);
        String[] resolvedTables = tracker.d(tables);
        for (String table : resolvedTables) {
            Map tableIds = tracker.d;
            if (!tableIds.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name ".concat(table));
            }
        }
        g5.a_2 container = tracker.j;
        this.tagList = new B_2((x_2) container.u, container, callable, resolvedTables);
    }
}
