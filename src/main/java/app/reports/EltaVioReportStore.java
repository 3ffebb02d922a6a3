/*
 * Loads, saves and looks up EltaVio records in eltavio_table through the DAO held by the EltaVio
 * repository, doing the statement binding, cursor reading and transaction handling inline. An id
 * of 0 stands for the report in progress, which comes from the in-progress interactor's repository
 * instead of the database. Saving first prunes old rows while 60 or more are stored, then inserts
 * the entity in a transaction and writes the new row id back onto it. The logger lookup is a
 * deferred RxJava Single on the io scheduler, so its query runs only when something subscribes.
 */
package app.reports;

import app.encoding2.StringConverter;
import lists.ListConverter;
import maps.MapConverter;
import dates.DateConverter;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import persistence.InsertStatementAdapter;
import persistence.RoomDatabaseHandle;
import persistence.RoomSqlStatement;

import cursors.CursorColumns;

import app.logging.AppLogger;

import query.ResultUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import streams.ReportSource;

import app.eltavio.sync.EltaVioRepository;
import app.eltavio.sync.ReportRepository;

import android.database.Cursor;

import com.obmero.fridgetagreader.data.EltaVio;
import com.obmero.fridgetagreader.data.EltaVioDao;
import com.obmero.fridgetagreader.data.entities.Report;

import java.text.DateFormat;

public final class EltaVioReportStore {
    public final DateFormat dateFormat;
    public final InProgressReportInteractor inProgressReportInteractor;
    public final EltaVioRepository eltaVioRepo;
    public final ReportRepository emailRepo;
    public final ReportSource lock;


    /**
     * Each dependency is null-checked by name before any field is set, so a missing one fails
     * construction with an exception naming the parameter.
     */
    public EltaVioReportStore(
            DateFormat dateFormat,
            InProgressReportInteractor inProgressReportInteractor,
            EltaVioRepository eltaVioRepo,
            ReportRepository emailRepo
    ) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        Intrinsics.checkNotNullParameter(inProgressReportInteractor, "inProgressReportInteractor");
        Intrinsics.checkNotNullParameter(eltaVioRepo, "eltaVioRepo");
        Intrinsics.checkNotNullParameter(emailRepo, "emailRepo");
        this.dateFormat = dateFormat;
        this.inProgressReportInteractor = inProgressReportInteractor;
        this.eltaVioRepo = eltaVioRepo;
        this.emailRepo = emailRepo;
        lock = new ReportSource();
    }

    /** The report in progress and the stored reports, under the names the report viewer reads them by. */
    public final InProgressReportInteractor getReportStore() {
        return inProgressReportInteractor;
    }

    public final EltaVioRepository getReportRepository() {
        return eltaVioRepo;
    }

    /**
     * Returns the in-progress report's source for id 0, otherwise the stored row with that id, or
     * null when no report is loaded or no row matches.
     */
    public final EltaVio getEltaVioById(int id) {
        EltaVio eltaVio;
        if (id == 0) {
            // Id 0 never reaches the database, and with no report loaded it yields null rather
            // than an exception.
            Report report = inProgressReportInteractor.reportRepo.report;
            eltaVio = report != null ? report.getSource() : null;
        } else {
            // getClass here only forces a null check on the DAO; it throws if the repository holds
            // none.
            EltaVioDao eltaVioDao = eltaVioRepo.eltaVioDao;
            eltaVioDao.getClass();
            // The statement is sized for one bind argument, which the next line fills with the id
            // at position 1, since bind positions are 1-based.
            RoomSqlStatement sql = RoomSqlStatement.acquire(1, "SELECT * FROM eltavio_table WHERE id = ?");
            sql.query.bindLong(1, id);
            ((RoomDatabaseHandle) eltaVioDao.database).assertNotSuspendingTransaction();
            // The cursor and the pooled statement must both be given back, which the finally block
            // does even when a column read throws.
            Cursor query = ResultUtilsKt.query((RoomDatabaseHandle) eltaVioDao.database, sql);
            try {
                // Indices are looked up by column name, so the reads below do not depend on the
                // column order SELECT * returns; each read uses the index found for the column
                // named in its lookup.
                int cIdIndex = CursorColumns.indexOf(query, "id");
                int cUuidIndex = CursorColumns.indexOf(query, "uuid");
                int cTimestampIndex = CursorColumns.indexOf(query, "timestamp");
                int cUseCurrentTimeIndex = CursorColumns.indexOf(query, "true_time");
                int cLocationIndex = CursorColumns.indexOf(query, "location");
                int cScanLocationIndex = CursorColumns.indexOf(query, "location_used");
                int cFridgeNameIndex = CursorColumns.indexOf(query, "device_id");
                int cBarcodeUriIndex = CursorColumns.indexOf(query, "csv_uri");
                int cPhotoUriIndex = CursorColumns.indexOf(query, "pdf_uri");
                int cPdfUriIndex = CursorColumns.indexOf(query, "txt_uri");
                int cDocumentUrisIndex = CursorColumns.indexOf(query, "data_uris");
                int cThumbnailUriIndex = CursorColumns.indexOf(query, "parse_uri");
                int cPhotoUrisIndex = CursorColumns.indexOf(query, "parse_uris");
                int cBarcodeUrisIndex = CursorColumns.indexOf(query, "photo_uris");
                int cAttachmentUrisIndex = CursorColumns.indexOf(query, "barcode_data");
                int cManufacturerIndex = CursorColumns.indexOf(query, "facility");
                int cOwnerNameIndex = CursorColumns.indexOf(query, "district");
                int cCustomerNameIndex = CursorColumns.indexOf(query, "state");
                int cAgeDescriptionIndex = CursorColumns.indexOf(query, "country");
                int cTemperatureIndex = CursorColumns.indexOf(query, "manufacturer");
                int cNotesIndex = CursorColumns.indexOf(query, "model");
                int cStorageTypeIndex = CursorColumns.indexOf(query, "refrigerator_type");
                int cWarrantyIndex = CursorColumns.indexOf(query, "is_working");
                int cPriceIndex = CursorColumns.indexOf(query, "temperature");
                int cCategoryIndex = CursorColumns.indexOf(query, "no_data_reason");
                int cLocationTextIndex = CursorColumns.indexOf(query, "no_data_details");
                int cBrandIndex = CursorColumns.indexOf(query, "facility_manager");
                int cModelIndex = CursorColumns.indexOf(query, "facility_manager_phone");
                int cSerialNumberIndex = CursorColumns.indexOf(query, "notes");
                int cBarcodeValueIndex = CursorColumns.indexOf(query, "logger_manufacturer");
                int cCommentIndex = CursorColumns.indexOf(query, "alarm_explanation");
                int cSyncedIndex = CursorColumns.indexOf(query, "gps_correction_used");
                int cDeletedIndex = CursorColumns.indexOf(query, "unit_in_transit");

                // Stays null when no row has this id.
                eltaVio = null;
                // Only the first row is read.
                if (query.moveToFirst()) {
                    eltaVio = new EltaVio();
                    eltaVio.id = query.getInt(cIdIndex);
                    // Nullable text columns all follow this pattern: SQL NULL becomes a Java null,
                    // otherwise the string is taken as stored.
                    eltaVio.uuid = query.isNull(cUuidIndex) ? null : query.getString(cUuidIndex);

                    // The epoch value is boxed so a NULL column reaches the converter as null
                    // instead of 0.
                    Long longValue = query.isNull(cTimestampIndex) ? null : query.getLong(cTimestampIndex);
                    eltaVio.timestamp = DateConverter.fromTimestamp(longValue);

                    // true_time is read without a null check; any nonzero integer means true, so 1
                    // and 2 both set it.
                    eltaVio.setTrueTime(query.getInt(cUseCurrentTimeIndex) != 0);

                    String stringValue = query.isNull(cLocationIndex) ? null : query.getString(cLocationIndex);
                    // Locations are stored as text and rebuilt by the string converter; location
                    // and location_used use the same conversion.
                    eltaVio.location = StringConverter.toLocation(stringValue);

                    stringValue = query.isNull(cScanLocationIndex) ? null : query.getString(cScanLocationIndex);
                    eltaVio.locationUsed = StringConverter.toLocation(stringValue);

                    eltaVio.deviceId = query.isNull(cFridgeNameIndex) ? null : query.getString(cFridgeNameIndex);

                    String csvUri = query.isNull(cBarcodeUriIndex) ? null : query.getString(cBarcodeUriIndex);
                    // Single URI columns go through ListConverter.toUri and the list-valued ones
                    // below through MapConverter.toUriList, each given null for a NULL column.
                    eltaVio.csvUri = ListConverter.toUri(csvUri);

                    String pdfUri = query.isNull(cPhotoUriIndex) ? null : query.getString(cPhotoUriIndex);
                    eltaVio.pdfUri = ListConverter.toUri(pdfUri);

                    String txtUri = query.isNull(cPdfUriIndex) ? null : query.getString(cPdfUriIndex);
                    eltaVio.txtUri = ListConverter.toUri(txtUri);

                    String dataUris = query.isNull(cDocumentUrisIndex) ? null : query.getString(cDocumentUrisIndex);
                    eltaVio.dataUris = MapConverter.toUriList(dataUris);

                    String parseUri = query.isNull(cThumbnailUriIndex) ? null : query.getString(cThumbnailUriIndex);
                    eltaVio.parseUri = ListConverter.toUri(parseUri);

                    String parseUris = query.isNull(cPhotoUrisIndex) ? null : query.getString(cPhotoUrisIndex);
                    eltaVio.parseUris = MapConverter.toUriList(parseUris);

                    String photoUris = query.isNull(cBarcodeUrisIndex) ? null : query.getString(cBarcodeUrisIndex);
                    eltaVio.photoUris = MapConverter.toUriList(photoUris);

                    String barcodeData = query.isNull(cAttachmentUrisIndex) ? null : query.getString(cAttachmentUrisIndex);
                    // barcode_data is stored as text and decoded by the map converter.
                    eltaVio.barcodeData = MapConverter.toBarcodeData(barcodeData);

                    eltaVio.facility = query.isNull(cManufacturerIndex) ? null : query.getString(cManufacturerIndex);
                    eltaVio.district = query.isNull(cOwnerNameIndex) ? null : query.getString(cOwnerNameIndex);
                    eltaVio.state = query.isNull(cCustomerNameIndex) ? null : query.getString(cCustomerNameIndex);
                    eltaVio.country = query.isNull(cAgeDescriptionIndex) ? null : query.getString(cAgeDescriptionIndex);
                    eltaVio.manufacturer = query.isNull(cTemperatureIndex) ? null : query.getString(cTemperatureIndex);
                    eltaVio.model = query.isNull(cNotesIndex) ? null : query.getString(cNotesIndex);
                    eltaVio.refrigeratorType = query.isNull(cStorageTypeIndex) ? null : query.getString(cStorageTypeIndex);

                    // Nullable booleans are stored as integers and keep three states: NULL stays
                    // null, 0 is false and any other value is true, so 2 gives true.
                    Integer warrantyInt = query.isNull(cWarrantyIndex) ? null : query.getInt(cWarrantyIndex);
                    Boolean warranty = warrantyInt == null ? null : (warrantyInt != 0);
                    eltaVio.isWorking = warranty;

                    // temperature is read as a double, with NULL kept as null rather than 0.0.
                    Double price = query.isNull(cPriceIndex) ? null : query.getDouble(cPriceIndex);
                    eltaVio.temperature = price;

                    eltaVio.noDataReason = query.isNull(cCategoryIndex) ? null : query.getString(cCategoryIndex);
                    eltaVio.noDataDetails = query.isNull(cLocationTextIndex) ? null : query.getString(cLocationTextIndex);
                    eltaVio.facilityManager = query.isNull(cBrandIndex) ? null : query.getString(cBrandIndex);
                    eltaVio.facilityManagerPhone = query.isNull(cModelIndex) ? null : query.getString(cModelIndex);
                    eltaVio.notes = query.isNull(cSerialNumberIndex) ? null : query.getString(cSerialNumberIndex);
                    eltaVio.loggerManufacturer = query.isNull(cBarcodeValueIndex) ? null : query.getString(cBarcodeValueIndex);
                    eltaVio.alarmExplanation = query.isNull(cCommentIndex) ? null : query.getString(cCommentIndex);

                    // gps_correction_used and unit_in_transit follow the same three-state integer
                    // rule as is_working.
                    Integer syncedInt = query.isNull(cSyncedIndex) ? null : query.getInt(cSyncedIndex);
                    Boolean synced = syncedInt == null ? null : (syncedInt != 0);
                    eltaVio.gpsCorrectionUsed = synced;

                    Integer deletedInt = query.isNull(cDeletedIndex) ? null : query.getInt(cDeletedIndex);
                    Boolean deleted = deletedInt == null ? null : (deletedInt != 0);
                    eltaVio.unitInTransit = deleted;
                }
            } finally {
                // The cursor is closed before the statement is released, whether or not a row was
                // found or a read failed.
                query.close();
                sql.release();
            }
        }
        return eltaVio;
    }

    /**
     * Prunes old rows, inserts the entity in its own transaction, sets the entity's id from the
     * new row id and returns Unit.INSTANCE as its only result.
     */
    public final Object saveEltaVio(EltaVio eltaVio) {
        EltaVioDao dao = this.eltaVioRepo.eltaVioDao;
        // The starting count is read outside any try, so a failure here propagates instead of
        // being logged.
        int count = dao.count();
        // Prune old entries while 60 or more are stored, stopping once a pass removes nothing.
        while (count >= 60) {
            try {
                // The oldest row for the new entity's device is chosen first; only when that
                // device has none is the oldest row overall removed.
                EltaVio unit = dao.findOldestForDevice(eltaVio.deviceId);
                if (unit == null) {
                    unit = dao.findOldest();
                }
                if (unit != null) {
                    try {
                        dao.delete(unit);
                    } catch (Exception e) {
                        // A failing delete is logged with the row id and does not stop the save.
                        AppLogger.log("f", "Failed to delete report: " + unit.id + ", " + e.getMessage());
                    }
                }
            } catch (Exception e2) {
                // Errors from the lookups are logged as well, so a failed lookup does not prevent
                // the insert.
                AppLogger.log("f", "Exception while deleting old reports: " + e2.getMessage());
            }
            // With 61 rows each successful deletion lowers the count: 61 becomes 60, the loop runs
            // again, 60 becomes 59 and it ends; a failed deletion leaves the count equal and
            // breaks out, so the insert still happens.
            int newCount = dao.count();
            if (newCount == count) {
                break;
            }
            count = newCount;
        }

        ((RoomDatabaseHandle) dao.database).assertNotSuspendingTransaction();
        RoomDatabaseHandle handle = (RoomDatabaseHandle) dao.database;
        handle.assertNotMainThread();
        handle.assertNotMainThread();
        // The writable database is opened before the transaction so the invalidation tracker's
        // triggers are synced ahead of the write.
        SupportSQLiteDatabase writable = handle.getOpenHelper().getWritableDatabase();
        handle.invalidationTracker.syncTriggers(writable);

        // With write-ahead logging a non-exclusive transaction lets readers continue during the
        // insert; otherwise an ordinary transaction is begun.
        if (writable.isWriteAheadLoggingEnabled()) {
            writable.beginTransactionNonExclusive();
        } else {
            writable.beginTransaction();
        }

        long id;
        try {
            InsertStatementAdapter insertionAdapter = (InsertStatementAdapter) dao.insertAdapter;
            // The adapter hands out a reusable statement, so it is released in finally even when
            // binding or the insert throws.
            SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, eltaVio);
                // executeInsert returns the new row id.
                id = statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            RoomDatabaseHandle handle2 = (RoomDatabaseHandle) dao.database;
            // The transaction is marked successful only once the insert has returned; if anything
            // before this throws, endTransaction below rolls it back.
            handle2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            RoomDatabaseHandle handle3 = (RoomDatabaseHandle) dao.database;
            // Ends the transaction on every path, committing only when it was marked successful.
            handle3.endTransaction();
        }

        AppLogger.log("f", "row inserted " + id);
        // The long row id is narrowed to int and written back so the caller's entity now refers to
        // its row.
        eltaVio.id = (int) id;

        return Unit.INSTANCE;
    }

    /** The refrigerator maker last reported with the logger of this serial, or an error when there is none. */
    public final io.reactivex.Single<String> findDevice(String deviceId) {
        // fromCallable defers the query until subscription and repeats it for each subscriber;
        // subscribeOn moves that work onto the io scheduler.
        return io.reactivex.Single.fromCallable(() -> {
            EltaVioDao eltaVioDao = eltaVioRepo.eltaVioDao;
            // Takes the newest non-null manufacturer for this device id by timestamp order, at
            // most one row.
            RoomSqlStatement sql = RoomSqlStatement.acquire(1, "SELECT manufacturer FROM eltavio_table WHERE device_id = ? AND manufacturer IS NOT NULL ORDER BY timestamp DESC LIMIT 1");
            sql.query.bindString(1, deviceId);
            Cursor query = ResultUtilsKt.query((RoomDatabaseHandle) eltaVioDao.database, sql);
            try {
                if (!query.moveToFirst()) {
                    // A missing row becomes an error signal on the Single, since RxJava does not
                    // accept a null result from fromCallable.
                    throw new java.util.NoSuchElementException("No report of logger " + deviceId);
                }
                // Column 0 is the only selected column, manufacturer.
                return query.getString(0);
            } finally {
                // The cursor and statement are released even when the missing-row error is thrown.
                query.close();
                sql.release();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
