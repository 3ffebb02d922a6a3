/*
 * Wraps the reading DAO of the given database and builds two read streams over eltavio_table when
 * constructed. One is a Kotlin Flow made by RoomFlowHelper from the table name and a
 * ReadingQueryTask that runs a newest-first query. The other is an RxJava Flowable that runs the
 * DAO's getAll.
 */
package app.eltavio.sync;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDao;
import com.obmero.fridgetagreader.data.EltaVioDatabase;
import com.obmero.fridgetagreader.data.ReadingQueryTask;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import persistence.RoomDatabaseHandle;
import persistence.RoomFlowHelper;
import persistence.RoomSqlStatement;

public final class EltaVioRepository {
    public static final int DEFAULT_OFFSET = 0;
    public final EltaVioDao eltaVioDao;
    public final Flow eltaVioFlow;
    // all reports, newest first, read when subscribed
    public final Flowable<List<EltaVio>> reports;

    public EltaVioRepository(EltaVioDatabase eltaVioDatabase) {
        EltaVioDao eltaVioDaoEltaVioDao = eltaVioDatabase.eltaVioDao();
        Intrinsics.checkNotNullExpressionValue(eltaVioDaoEltaVioDao, "eltaVioDao(...)");
        this.eltaVioDao = eltaVioDaoEltaVioDao;
        // The query takes 0 bind arguments; the ReadingQueryTask below runs it against this DAO.
        RoomSqlStatement roomSqlStatement = RoomSqlStatement.acquire(0, "SELECT * FROM eltavio_table ORDER BY timestamp DESC");
        RoomDatabaseHandle roomDatabaseHandle = (RoomDatabaseHandle) eltaVioDaoEltaVioDao.database;
        String[] strArr = {"eltavio_table"};
        this.eltaVioFlow = RoomFlowHelper.createStream(roomDatabaseHandle, strArr, new ReadingQueryTask(eltaVioDaoEltaVioDao, roomSqlStatement, 1));
        // fromCallable waits until something subscribes before calling getAll, and calls it again
        // for each subscriber. Each subscriber gets one list, not ongoing updates.
        this.reports = Flowable.fromCallable(eltaVioDaoEltaVioDao::getAll);
    }
}
