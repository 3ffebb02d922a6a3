/*
 * Runs one prepared Room query and turns its rows into EltaVio objects: a single object when
 * queryKind is 0, otherwise an ArrayList of them. The caller builds the task from an EltaVioDao
 * and a RoomSqlStatement, and call() switches on queryKind to pick the path. Kind 0 maps only the
 * first row inline, while every other kind goes through readAll(). Both paths look up each column
 * index once, then copy each column into the matching EltaVio field and close the cursor in a
 * finally block. The statement is released only in finalize(), never by call().
 */
package com.obmero.fridgetagreader.data;

import app.encoding2.StringConverter;

import cursors.CursorColumns;
import persistence.RoomDatabaseHandle;
import persistence.RoomSqlStatement;
import dates.DateConverter;
import query.ResultUtilsKt;
import maps.MapConverter;
import lists.ListConverter;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements Callable so the query can be handed to whatever runs the work; the Object result is
 * either an EltaVio or an ArrayList of EltaVio, depending on queryKind.
 */
public final class ReadingQueryTask implements Callable<Object> {
    // 0: single reading, 1 and others: list of readings
    public final int queryKind;
    /**
     * Supplies the database handle: call() and readAll() read its database field and cast it to
     * RoomDatabaseHandle before each query, so that field must hold a RoomDatabaseHandle or the
     * cast throws.
     */
    public final EltaVioDao _db;
    /**
     * The prepared query, shared by both result paths; it is read by call() and readAll() and
     * released only in finalize(), so it stays usable for repeated call() invocations on the same
     * task.
     */
    public final RoomSqlStatement _statement;

    /**
     * Stores the three values as given, with no checks; the query runs only when call() or
     * readAll() is invoked, and a null db or statement surfaces there.
     */
    public ReadingQueryTask(EltaVioDao db, RoomSqlStatement statement, int queryKind) {
        this.queryKind = queryKind;
        this._db = db;
        this._statement = statement;
    }

    /**
     * Releases the statement when the task is finalized; all three branches do the same thing, so
     * queryKind has no effect on cleanup.
     */
    @Override
    public final void finalize() {
        // Every case, including unexpected kinds, reaches release(), so no kind leaves the
        // statement unreleased at finalization.
        switch (this.queryKind) {
            case 0:
                this._statement.release();
                return;
            case 1:
                this._statement.release();
                return;
            default:
                this._statement.release();
                return;
        }
    }

    /**
     * Returns an EltaVio for kind 0 and an ArrayList for every other kind; callers must cast the
     * Object result according to the kind they passed in.
     */
    @Override
    public final Object call() {
        // Only 0 takes the single-row path; 1 and any other value, such as 2 or -1, fall through
        // to readAll(), which builds a list.
        switch (this.queryKind) {
            case 0:
                // Each call() runs the statement anew against the database; the cursor obtained
                // here must be closed, which the finally block below does on both the success and
                // the exception path.
                Cursor cursorQuery = ResultUtilsKt.query((RoomDatabaseHandle) this._db.database, this._statement);
                // The try spans both the row mapping and the empty-result throw, so the cursor is
                // closed even when EmptyResultSetException or a converter exception propagates.
                try {
                    // Resolves every column position once before any row is read, so the per-field
                    // reads below use fixed indices instead of name lookups; the 33 names must
                    // match the query's selected columns.
                    int iJ = CursorColumns.indexOf(cursorQuery, "id");
                    int iJ2 = CursorColumns.indexOf(cursorQuery, "uuid");
                    int iJ3 = CursorColumns.indexOf(cursorQuery, "timestamp");
                    int iJ4 = CursorColumns.indexOf(cursorQuery, "true_time");
                    int iJ5 = CursorColumns.indexOf(cursorQuery, "location");
                    int iJ6 = CursorColumns.indexOf(cursorQuery, "location_used");
                    int iJ7 = CursorColumns.indexOf(cursorQuery, "device_id");
                    int iJ8 = CursorColumns.indexOf(cursorQuery, "csv_uri");
                    int iJ9 = CursorColumns.indexOf(cursorQuery, "pdf_uri");
                    int iJ10 = CursorColumns.indexOf(cursorQuery, "txt_uri");
                    int iJ11 = CursorColumns.indexOf(cursorQuery, "data_uris");
                    int iJ12 = CursorColumns.indexOf(cursorQuery, "parse_uri");
                    int iJ13 = CursorColumns.indexOf(cursorQuery, "parse_uris");
                    int iJ14 = CursorColumns.indexOf(cursorQuery, "photo_uris");
                    int iJ15 = CursorColumns.indexOf(cursorQuery, "barcode_data");
                    int iJ16 = CursorColumns.indexOf(cursorQuery, "facility");
                    int iJ17 = CursorColumns.indexOf(cursorQuery, "district");
                    int iJ18 = CursorColumns.indexOf(cursorQuery, "state");
                    int iJ19 = CursorColumns.indexOf(cursorQuery, "country");
                    int iJ20 = CursorColumns.indexOf(cursorQuery, "manufacturer");
                    int iJ21 = CursorColumns.indexOf(cursorQuery, "model");
                    int iJ22 = CursorColumns.indexOf(cursorQuery, "refrigerator_type");
                    int iJ23 = CursorColumns.indexOf(cursorQuery, "is_working");
                    int iJ24 = CursorColumns.indexOf(cursorQuery, "temperature");
                    int iJ25 = CursorColumns.indexOf(cursorQuery, "no_data_reason");
                    int iJ26 = CursorColumns.indexOf(cursorQuery, "no_data_details");
                    int iJ27 = CursorColumns.indexOf(cursorQuery, "facility_manager");
                    int iJ28 = CursorColumns.indexOf(cursorQuery, "facility_manager_phone");
                    int iJ29 = CursorColumns.indexOf(cursorQuery, "notes");
                    int iJ30 = CursorColumns.indexOf(cursorQuery, "logger_manufacturer");
                    int iJ31 = CursorColumns.indexOf(cursorQuery, "alarm_explanation");
                    int iJ32 = CursorColumns.indexOf(cursorQuery, "gps_correction_used");
                    int iJ33 = CursorColumns.indexOf(cursorQuery, "unit_in_transit");
                    // Stays null unless the cursor has at least one row; that null is what the
                    // check after the block uses to detect an empty result.
                    EltaVio eltaVio = null;
                    // Only the first row is mapped; any further rows the query returns are ignored
                    // on this path, so a query matching several rows yields just the one the
                    // cursor puts first.
                    if (cursorQuery.moveToFirst()) {
                        eltaVio = new EltaVio();
                        // Read with getInt and no isNull check, unlike most columns, so the id is
                        // taken as a primitive int with no null case handled here.
                        eltaVio.id = cursorQuery.getInt(iJ);
                        eltaVio.uuid = cursorQuery.isNull(iJ2) ? null : cursorQuery.getString(iJ2);
                        // A NULL timestamp column is passed as a null Long rather than skipped,
                        // leaving DateConverter.fromTimestamp to decide what a missing value
                        // becomes.
                        eltaVio.timestamp = DateConverter.fromTimestamp(cursorQuery.isNull(iJ3) ? null : Long.valueOf(cursorQuery.getLong(iJ3)));
                        // Not null-checked: the stored integer becomes a primitive boolean, where
                        // 0 gives false and any other value, such as 1 or 2, gives true.
                        eltaVio.setTrueTime(cursorQuery.getInt(iJ4) != 0);
                        // Both location columns go through StringConverter.toLocation, with NULL
                        // columns passed on as null strings.
                        eltaVio.location = StringConverter.toLocation(cursorQuery.isNull(iJ5) ? null : cursorQuery.getString(iJ5));
                        eltaVio.locationUsed = StringConverter.toLocation(cursorQuery.isNull(iJ6) ? null : cursorQuery.getString(iJ6));
                        eltaVio.deviceId = cursorQuery.isNull(iJ7) ? null : cursorQuery.getString(iJ7);
                        // The three single URI columns use ListConverter.toUri, while the
                        // multi-URI columns below use MapConverter.toUriList; keeping each column
                        // paired with its converter matters when adding fields.
                        eltaVio.csvUri = ListConverter.toUri(cursorQuery.isNull(iJ8) ? null : cursorQuery.getString(iJ8));
                        eltaVio.pdfUri = ListConverter.toUri(cursorQuery.isNull(iJ9) ? null : cursorQuery.getString(iJ9));
                        eltaVio.txtUri = ListConverter.toUri(cursorQuery.isNull(iJ10) ? null : cursorQuery.getString(iJ10));
                        // A stored text value is handed to MapConverter.toUriList, which produces
                        // the list field; a NULL column is passed as null.
                        eltaVio.dataUris = MapConverter.toUriList(cursorQuery.isNull(iJ11) ? null : cursorQuery.getString(iJ11));
                        eltaVio.parseUri = ListConverter.toUri(cursorQuery.isNull(iJ12) ? null : cursorQuery.getString(iJ12));
                        eltaVio.parseUris = MapConverter.toUriList(cursorQuery.isNull(iJ13) ? null : cursorQuery.getString(iJ13));
                        eltaVio.photoUris = MapConverter.toUriList(cursorQuery.isNull(iJ14) ? null : cursorQuery.getString(iJ14));
                        // Barcode data is stored as text and rebuilt by
                        // MapConverter.toBarcodeData.
                        eltaVio.barcodeData = MapConverter.toBarcodeData(cursorQuery.isNull(iJ15) ? null : cursorQuery.getString(iJ15));
                        eltaVio.facility = cursorQuery.isNull(iJ16) ? null : cursorQuery.getString(iJ16);
                        eltaVio.district = cursorQuery.isNull(iJ17) ? null : cursorQuery.getString(iJ17);
                        eltaVio.state = cursorQuery.isNull(iJ18) ? null : cursorQuery.getString(iJ18);
                        eltaVio.country = cursorQuery.isNull(iJ19) ? null : cursorQuery.getString(iJ19);
                        eltaVio.manufacturer = cursorQuery.isNull(iJ20) ? null : cursorQuery.getString(iJ20);
                        eltaVio.model = cursorQuery.isNull(iJ21) ? null : cursorQuery.getString(iJ21);
                        eltaVio.refrigeratorType = cursorQuery.isNull(iJ22) ? null : cursorQuery.getString(iJ22);
                        // Nullable boolean column handled in two steps: first the raw integer is
                        // boxed, or null if the column is NULL, so that three states survive.
                        Integer numValueOf = cursorQuery.isNull(iJ23) ? null : Integer.valueOf(cursorQuery.getInt(iJ23));
                        // Maps the boxed integer to a tri-state Boolean: NULL gives null, 0 gives
                        // FALSE, and any other value, such as 1, gives TRUE.
                        eltaVio.isWorking = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                        // Boxed into Double so a NULL temperature stays null instead of becoming
                        // 0.0; a stored value of 4.5 becomes Double 4.5.
                        eltaVio.temperature = cursorQuery.isNull(iJ24) ? null : Double.valueOf(cursorQuery.getDouble(iJ24));
                        eltaVio.noDataReason = cursorQuery.isNull(iJ25) ? null : cursorQuery.getString(iJ25);
                        eltaVio.noDataDetails = cursorQuery.isNull(iJ26) ? null : cursorQuery.getString(iJ26);
                        eltaVio.facilityManager = cursorQuery.isNull(iJ27) ? null : cursorQuery.getString(iJ27);
                        eltaVio.facilityManagerPhone = cursorQuery.isNull(iJ28) ? null : cursorQuery.getString(iJ28);
                        eltaVio.notes = cursorQuery.isNull(iJ29) ? null : cursorQuery.getString(iJ29);
                        eltaVio.loggerManufacturer = cursorQuery.isNull(iJ30) ? null : cursorQuery.getString(iJ30);
                        eltaVio.alarmExplanation = cursorQuery.isNull(iJ31) ? null : cursorQuery.getString(iJ31);
                        // Same tri-state pattern as is_working, applied here to
                        // gps_correction_used and then to unit_in_transit.
                        Integer numValueOf2 = cursorQuery.isNull(iJ32) ? null : Integer.valueOf(cursorQuery.getInt(iJ32));
                        eltaVio.gpsCorrectionUsed = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                        Integer numValueOf3 = cursorQuery.isNull(iJ33) ? null : Integer.valueOf(cursorQuery.getInt(iJ33));
                        eltaVio.unitInTransit = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                    }
                    // An empty result is reported as an exception, not a null return, so callers
                    // on this path always either get an EltaVio or catch EmptyResultSetException;
                    // the message carries the statement's SQL text.
                    if (eltaVio == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(this._statement.getSql()));
                    }
                    return eltaVio;
                } finally {
                    // Closes the cursor on every exit from the try, including the return just
                    // above and the empty-result throw.
                    cursorQuery.close();
                }
            // Case 1 and the default both delegate to readAll(), so any non-zero kind produces a
            // list.
            case 1:
                return readAll();
            default:
                return readAll();
        }
    }

    /**
     * Builds a list with one EltaVio per cursor row, in cursor order; an empty result gives an
     * empty list, not an exception. It can also be called directly, and with queryKind 0 it takes
     * the default branch and still returns a list.
     */
    public final ArrayList readAll() {
        // Case 1 and the default branch hold identical mapping code, so a change to one must be
        // mirrored in the other or the two kinds will produce different objects.
        switch (this.queryKind) {
            case 1:
                // Runs the statement afresh; the resulting cursor is closed in the finally below
                // whether mapping succeeds or throws.
                Cursor cursorQuery = ResultUtilsKt.query((RoomDatabaseHandle) this._db.database, this._statement);
                ArrayList arrayList;
                try {
                    // Column indices are resolved once per query, outside the row loop, so each
                    // row costs only positional reads; names must match the SELECT.
                    int iJ = CursorColumns.indexOf(cursorQuery, "id");
                    int iJ2 = CursorColumns.indexOf(cursorQuery, "uuid");
                    int iJ3 = CursorColumns.indexOf(cursorQuery, "timestamp");
                    int iJ4 = CursorColumns.indexOf(cursorQuery, "true_time");
                    int iJ5 = CursorColumns.indexOf(cursorQuery, "location");
                    int iJ6 = CursorColumns.indexOf(cursorQuery, "location_used");
                    int iJ7 = CursorColumns.indexOf(cursorQuery, "device_id");
                    int iJ8 = CursorColumns.indexOf(cursorQuery, "csv_uri");
                    int iJ9 = CursorColumns.indexOf(cursorQuery, "pdf_uri");
                    int iJ10 = CursorColumns.indexOf(cursorQuery, "txt_uri");
                    int iJ11 = CursorColumns.indexOf(cursorQuery, "data_uris");
                    int iJ12 = CursorColumns.indexOf(cursorQuery, "parse_uri");
                    int iJ13 = CursorColumns.indexOf(cursorQuery, "parse_uris");
                    int iJ14 = CursorColumns.indexOf(cursorQuery, "photo_uris");
                    int iJ15 = CursorColumns.indexOf(cursorQuery, "barcode_data");
                    int iJ16 = CursorColumns.indexOf(cursorQuery, "facility");
                    int iJ17 = CursorColumns.indexOf(cursorQuery, "district");
                    int iJ18 = CursorColumns.indexOf(cursorQuery, "state");
                    int iJ19 = CursorColumns.indexOf(cursorQuery, "country");
                    int iJ20 = CursorColumns.indexOf(cursorQuery, "manufacturer");
                    int iJ21 = CursorColumns.indexOf(cursorQuery, "model");
                    int iJ22 = CursorColumns.indexOf(cursorQuery, "refrigerator_type");
                    int iJ23 = CursorColumns.indexOf(cursorQuery, "is_working");
                    int iJ24 = CursorColumns.indexOf(cursorQuery, "temperature");
                    int iJ25 = CursorColumns.indexOf(cursorQuery, "no_data_reason");
                    int iJ26 = CursorColumns.indexOf(cursorQuery, "no_data_details");
                    int iJ27 = CursorColumns.indexOf(cursorQuery, "facility_manager");
                    int iJ28 = CursorColumns.indexOf(cursorQuery, "facility_manager_phone");
                    int iJ29 = CursorColumns.indexOf(cursorQuery, "notes");
                    int iJ30 = CursorColumns.indexOf(cursorQuery, "logger_manufacturer");
                    int iJ31 = CursorColumns.indexOf(cursorQuery, "alarm_explanation");
                    int iJ32 = CursorColumns.indexOf(cursorQuery, "gps_correction_used");
                    int iJ33 = CursorColumns.indexOf(cursorQuery, "unit_in_transit");
                    // Pre-sizes the list to the cursor's row count, so a result of 12 rows
                    // allocates room for 12 entries before the loop adds them.
                    arrayList = new ArrayList(cursorQuery.getCount());
                    // A freshly returned cursor sits before the first row, so moveToNext() both
                    // advances to row one and ends the loop once the last row has been read; zero
                    // rows means zero iterations.
                    while (cursorQuery.moveToNext()) {
                        EltaVio eltaVio = new EltaVio();
                        // Each row gets a new EltaVio, so list entries are never shared; field
                        // mapping matches the single-row path in call() exactly.
                        eltaVio.id = cursorQuery.getInt(iJ);
                        eltaVio.uuid = cursorQuery.isNull(iJ2) ? null : cursorQuery.getString(iJ2);
                        eltaVio.timestamp = DateConverter.fromTimestamp(cursorQuery.isNull(iJ3) ? null : Long.valueOf(cursorQuery.getLong(iJ3)));
                        // Read without an isNull check, as in call(): 0 maps to false and any
                        // nonzero value to true.
                        eltaVio.setTrueTime(cursorQuery.getInt(iJ4) != 0);
                        eltaVio.location = StringConverter.toLocation(cursorQuery.isNull(iJ5) ? null : cursorQuery.getString(iJ5));
                        eltaVio.locationUsed = StringConverter.toLocation(cursorQuery.isNull(iJ6) ? null : cursorQuery.getString(iJ6));
                        eltaVio.deviceId = cursorQuery.isNull(iJ7) ? null : cursorQuery.getString(iJ7);
                        eltaVio.csvUri = ListConverter.toUri(cursorQuery.isNull(iJ8) ? null : cursorQuery.getString(iJ8));
                        eltaVio.pdfUri = ListConverter.toUri(cursorQuery.isNull(iJ9) ? null : cursorQuery.getString(iJ9));
                        eltaVio.txtUri = ListConverter.toUri(cursorQuery.isNull(iJ10) ? null : cursorQuery.getString(iJ10));
                        eltaVio.dataUris = MapConverter.toUriList(cursorQuery.isNull(iJ11) ? null : cursorQuery.getString(iJ11));
                        eltaVio.parseUri = ListConverter.toUri(cursorQuery.isNull(iJ12) ? null : cursorQuery.getString(iJ12));
                        eltaVio.parseUris = MapConverter.toUriList(cursorQuery.isNull(iJ13) ? null : cursorQuery.getString(iJ13));
                        eltaVio.photoUris = MapConverter.toUriList(cursorQuery.isNull(iJ14) ? null : cursorQuery.getString(iJ14));
                        eltaVio.barcodeData = MapConverter.toBarcodeData(cursorQuery.isNull(iJ15) ? null : cursorQuery.getString(iJ15));
                        eltaVio.facility = cursorQuery.isNull(iJ16) ? null : cursorQuery.getString(iJ16);
                        eltaVio.district = cursorQuery.isNull(iJ17) ? null : cursorQuery.getString(iJ17);
                        eltaVio.state = cursorQuery.isNull(iJ18) ? null : cursorQuery.getString(iJ18);
                        eltaVio.country = cursorQuery.isNull(iJ19) ? null : cursorQuery.getString(iJ19);
                        eltaVio.manufacturer = cursorQuery.isNull(iJ20) ? null : cursorQuery.getString(iJ20);
                        eltaVio.model = cursorQuery.isNull(iJ21) ? null : cursorQuery.getString(iJ21);
                        eltaVio.refrigeratorType = cursorQuery.isNull(iJ22) ? null : cursorQuery.getString(iJ22);
                        // Tri-state Boolean again: NULL stays null, 0 becomes FALSE, nonzero
                        // becomes TRUE.
                        Integer numValueOf = cursorQuery.isNull(iJ23) ? null : Integer.valueOf(cursorQuery.getInt(iJ23));
                        eltaVio.isWorking = numValueOf == null ? null : Boolean.valueOf(numValueOf.intValue() != 0);
                        eltaVio.temperature = cursorQuery.isNull(iJ24) ? null : Double.valueOf(cursorQuery.getDouble(iJ24));
                        eltaVio.noDataReason = cursorQuery.isNull(iJ25) ? null : cursorQuery.getString(iJ25);
                        eltaVio.noDataDetails = cursorQuery.isNull(iJ26) ? null : cursorQuery.getString(iJ26);
                        eltaVio.facilityManager = cursorQuery.isNull(iJ27) ? null : cursorQuery.getString(iJ27);
                        eltaVio.facilityManagerPhone = cursorQuery.isNull(iJ28) ? null : cursorQuery.getString(iJ28);
                        eltaVio.notes = cursorQuery.isNull(iJ29) ? null : cursorQuery.getString(iJ29);
                        eltaVio.loggerManufacturer = cursorQuery.isNull(iJ30) ? null : cursorQuery.getString(iJ30);
                        eltaVio.alarmExplanation = cursorQuery.isNull(iJ31) ? null : cursorQuery.getString(iJ31);
                        Integer numValueOf2 = cursorQuery.isNull(iJ32) ? null : Integer.valueOf(cursorQuery.getInt(iJ32));
                        eltaVio.gpsCorrectionUsed = numValueOf2 == null ? null : Boolean.valueOf(numValueOf2.intValue() != 0);
                        Integer numValueOf3 = cursorQuery.isNull(iJ33) ? null : Integer.valueOf(cursorQuery.getInt(iJ33));
                        eltaVio.unitInTransit = numValueOf3 == null ? null : Boolean.valueOf(numValueOf3.intValue() != 0);
                        // Appends in cursor order, so the list keeps whatever ordering the query
                        // produced.
                        arrayList.add(eltaVio);
                    }
                } finally {
                    // Runs before the list is returned or any exception leaves the method, so the
                    // cursor never outlives this call.
                    cursorQuery.close();
                }
                // Declared before the try so it can be returned after the finally; the finally
                // runs first, so the returned list is complete when the cursor closes.
                return arrayList;
            // Reached for every kind other than 1, including 0 when readAll() is called directly;
            // the body repeats case 1 with renamed locals.
            default:
                // A separate query run and cursor from case 1's, since only one branch executes
                // per call.
                Cursor cursorQuery2 = ResultUtilsKt.query((RoomDatabaseHandle) this._db.database, this._statement);
                ArrayList arrayList2;
                try {
                    // Same 33 column lookups as case 1, numbered on from iJ34 only because the
                    // locals share one method scope.
                    int iJ34 = CursorColumns.indexOf(cursorQuery2, "id");
                    int iJ35 = CursorColumns.indexOf(cursorQuery2, "uuid");
                    int iJ36 = CursorColumns.indexOf(cursorQuery2, "timestamp");
                    int iJ37 = CursorColumns.indexOf(cursorQuery2, "true_time");
                    int iJ38 = CursorColumns.indexOf(cursorQuery2, "location");
                    int iJ39 = CursorColumns.indexOf(cursorQuery2, "location_used");
                    int iJ40 = CursorColumns.indexOf(cursorQuery2, "device_id");
                    int iJ41 = CursorColumns.indexOf(cursorQuery2, "csv_uri");
                    int iJ42 = CursorColumns.indexOf(cursorQuery2, "pdf_uri");
                    int iJ43 = CursorColumns.indexOf(cursorQuery2, "txt_uri");
                    int iJ44 = CursorColumns.indexOf(cursorQuery2, "data_uris");
                    int iJ45 = CursorColumns.indexOf(cursorQuery2, "parse_uri");
                    int iJ46 = CursorColumns.indexOf(cursorQuery2, "parse_uris");
                    int iJ47 = CursorColumns.indexOf(cursorQuery2, "photo_uris");
                    int iJ48 = CursorColumns.indexOf(cursorQuery2, "barcode_data");
                    int iJ49 = CursorColumns.indexOf(cursorQuery2, "facility");
                    int iJ50 = CursorColumns.indexOf(cursorQuery2, "district");
                    int iJ51 = CursorColumns.indexOf(cursorQuery2, "state");
                    int iJ52 = CursorColumns.indexOf(cursorQuery2, "country");
                    int iJ53 = CursorColumns.indexOf(cursorQuery2, "manufacturer");
                    int iJ54 = CursorColumns.indexOf(cursorQuery2, "model");
                    int iJ55 = CursorColumns.indexOf(cursorQuery2, "refrigerator_type");
                    int iJ56 = CursorColumns.indexOf(cursorQuery2, "is_working");
                    int iJ57 = CursorColumns.indexOf(cursorQuery2, "temperature");
                    int iJ58 = CursorColumns.indexOf(cursorQuery2, "no_data_reason");
                    int iJ59 = CursorColumns.indexOf(cursorQuery2, "no_data_details");
                    int iJ60 = CursorColumns.indexOf(cursorQuery2, "facility_manager");
                    int iJ61 = CursorColumns.indexOf(cursorQuery2, "facility_manager_phone");
                    int iJ62 = CursorColumns.indexOf(cursorQuery2, "notes");
                    int iJ63 = CursorColumns.indexOf(cursorQuery2, "logger_manufacturer");
                    int iJ64 = CursorColumns.indexOf(cursorQuery2, "alarm_explanation");
                    int iJ65 = CursorColumns.indexOf(cursorQuery2, "gps_correction_used");
                    int iJ66 = CursorColumns.indexOf(cursorQuery2, "unit_in_transit");
                    // Capacity taken from the row count, as in case 1.
                    arrayList2 = new ArrayList(cursorQuery2.getCount());
                    // Iterates until the cursor is exhausted; an empty result leaves arrayList2
                    // empty.
                    while (cursorQuery2.moveToNext()) {
                        EltaVio eltaVio2 = new EltaVio();
                        eltaVio2.id = cursorQuery2.getInt(iJ34);
                        eltaVio2.uuid = cursorQuery2.isNull(iJ35) ? null : cursorQuery2.getString(iJ35);
                        eltaVio2.timestamp = DateConverter.fromTimestamp(cursorQuery2.isNull(iJ36) ? null : Long.valueOf(cursorQuery2.getLong(iJ36)));
                        eltaVio2.setTrueTime(cursorQuery2.getInt(iJ37) != 0);
                        eltaVio2.location = StringConverter.toLocation(cursorQuery2.isNull(iJ38) ? null : cursorQuery2.getString(iJ38));
                        eltaVio2.locationUsed = StringConverter.toLocation(cursorQuery2.isNull(iJ39) ? null : cursorQuery2.getString(iJ39));
                        eltaVio2.deviceId = cursorQuery2.isNull(iJ40) ? null : cursorQuery2.getString(iJ40);
                        eltaVio2.csvUri = ListConverter.toUri(cursorQuery2.isNull(iJ41) ? null : cursorQuery2.getString(iJ41));
                        eltaVio2.pdfUri = ListConverter.toUri(cursorQuery2.isNull(iJ42) ? null : cursorQuery2.getString(iJ42));
                        eltaVio2.txtUri = ListConverter.toUri(cursorQuery2.isNull(iJ43) ? null : cursorQuery2.getString(iJ43));
                        eltaVio2.dataUris = MapConverter.toUriList(cursorQuery2.isNull(iJ44) ? null : cursorQuery2.getString(iJ44));
                        eltaVio2.parseUri = ListConverter.toUri(cursorQuery2.isNull(iJ45) ? null : cursorQuery2.getString(iJ45));
                        eltaVio2.parseUris = MapConverter.toUriList(cursorQuery2.isNull(iJ46) ? null : cursorQuery2.getString(iJ46));
                        eltaVio2.photoUris = MapConverter.toUriList(cursorQuery2.isNull(iJ47) ? null : cursorQuery2.getString(iJ47));
                        eltaVio2.barcodeData = MapConverter.toBarcodeData(cursorQuery2.isNull(iJ48) ? null : cursorQuery2.getString(iJ48));
                        eltaVio2.facility = cursorQuery2.isNull(iJ49) ? null : cursorQuery2.getString(iJ49);
                        eltaVio2.district = cursorQuery2.isNull(iJ50) ? null : cursorQuery2.getString(iJ50);
                        eltaVio2.state = cursorQuery2.isNull(iJ51) ? null : cursorQuery2.getString(iJ51);
                        eltaVio2.country = cursorQuery2.isNull(iJ52) ? null : cursorQuery2.getString(iJ52);
                        eltaVio2.manufacturer = cursorQuery2.isNull(iJ53) ? null : cursorQuery2.getString(iJ53);
                        eltaVio2.model = cursorQuery2.isNull(iJ54) ? null : cursorQuery2.getString(iJ54);
                        eltaVio2.refrigeratorType = cursorQuery2.isNull(iJ55) ? null : cursorQuery2.getString(iJ55);
                        // Boxes the raw integer, or null for NULL, so is_working keeps its null
                        // state when turned into a Boolean on the next line.
                        Integer numValueOf4 = cursorQuery2.isNull(iJ56) ? null : Integer.valueOf(cursorQuery2.getInt(iJ56));
                        eltaVio2.isWorking = numValueOf4 == null ? null : Boolean.valueOf(numValueOf4.intValue() != 0);
                        eltaVio2.temperature = cursorQuery2.isNull(iJ57) ? null : Double.valueOf(cursorQuery2.getDouble(iJ57));
                        eltaVio2.noDataReason = cursorQuery2.isNull(iJ58) ? null : cursorQuery2.getString(iJ58);
                        eltaVio2.noDataDetails = cursorQuery2.isNull(iJ59) ? null : cursorQuery2.getString(iJ59);
                        eltaVio2.facilityManager = cursorQuery2.isNull(iJ60) ? null : cursorQuery2.getString(iJ60);
                        eltaVio2.facilityManagerPhone = cursorQuery2.isNull(iJ61) ? null : cursorQuery2.getString(iJ61);
                        eltaVio2.notes = cursorQuery2.isNull(iJ62) ? null : cursorQuery2.getString(iJ62);
                        eltaVio2.loggerManufacturer = cursorQuery2.isNull(iJ63) ? null : cursorQuery2.getString(iJ63);
                        eltaVio2.alarmExplanation = cursorQuery2.isNull(iJ64) ? null : cursorQuery2.getString(iJ64);
                        Integer numValueOf5 = cursorQuery2.isNull(iJ65) ? null : Integer.valueOf(cursorQuery2.getInt(iJ65));
                        eltaVio2.gpsCorrectionUsed = numValueOf5 == null ? null : Boolean.valueOf(numValueOf5.intValue() != 0);
                        Integer numValueOf6 = cursorQuery2.isNull(iJ66) ? null : Integer.valueOf(cursorQuery2.getInt(iJ66));
                        eltaVio2.unitInTransit = numValueOf6 == null ? null : Boolean.valueOf(numValueOf6.intValue() != 0);
                        // Each mapped row is added once, so the list length equals the number of
                        // rows the cursor visited.
                        arrayList2.add(eltaVio2);
                    }
                } finally {
                    // Closes this branch's cursor on both normal and exceptional exit, matching
                    // case 1.
                    cursorQuery2.close();
                }
                // Returned after the cursor is closed; the EltaVio objects hold copied field
                // values, not references into the cursor.
                return arrayList2;
        }
    }
}
