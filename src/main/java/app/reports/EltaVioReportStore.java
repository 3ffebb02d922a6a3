package app.reports;

import app.encoding2.StringConverter;
import uris.ListConverter;
import mapping.MapConverter;
import dates.EmailTextReader;

import database.InsertAdapter;
import database.RoomDatabaseHandle;
import database.RoomSqlStatement;

import storage.InsertStatement;
import storage.WritableDatabase;

import cursors.CursorUtil;

import logging.AppLogger;

import support.ResultUtilsKt;
import runtime.Intrinsics;
import streams.ReportSource;
import core.DefaultScope;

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

    public final EltaVio getEltaVioById(int id) {
        EltaVio eltaVio;
        if (id == 0) {
            Report report = inProgressReportInteractor.reportRepo.report;
            eltaVio = report != null ? report.getSource() : null;
        } else {
            EltaVioDao eltaVioDao = eltaVioRepo.eltaVioDao;
            eltaVioDao.getClass();
            RoomSqlStatement sql = RoomSqlStatement.acquire(1, "SELECT * FROM eltavio_table WHERE id = ?");
            sql.bind(id, 1);
            ((RoomDatabaseHandle) eltaVioDao.database).assertNotSuspended();
            Cursor query = ResultUtilsKt.query((RoomDatabaseHandle) eltaVioDao.database, sql);
            try {
                int cIdIndex = CursorUtil.columnIndex(query, "id");
                int cUuidIndex = CursorUtil.columnIndex(query, "uuid");
                int cTimestampIndex = CursorUtil.columnIndex(query, "timestamp");
                int cUseCurrentTimeIndex = CursorUtil.columnIndex(query, "true_time");
                int cLocationIndex = CursorUtil.columnIndex(query, "location");
                int cScanLocationIndex = CursorUtil.columnIndex(query, "location_used");
                int cFridgeNameIndex = CursorUtil.columnIndex(query, "device_id");
                int cBarcodeUriIndex = CursorUtil.columnIndex(query, "csv_uri");
                int cPhotoUriIndex = CursorUtil.columnIndex(query, "pdf_uri");
                int cPdfUriIndex = CursorUtil.columnIndex(query, "txt_uri");
                int cDocumentUrisIndex = CursorUtil.columnIndex(query, "data_uris");
                int cThumbnailUriIndex = CursorUtil.columnIndex(query, "parse_uri");
                int cPhotoUrisIndex = CursorUtil.columnIndex(query, "parse_uris");
                int cBarcodeUrisIndex = CursorUtil.columnIndex(query, "photo_uris");
                int cAttachmentUrisIndex = CursorUtil.columnIndex(query, "barcode_data");
                int cManufacturerIndex = CursorUtil.columnIndex(query, "facility");
                int cOwnerNameIndex = CursorUtil.columnIndex(query, "district");
                int cCustomerNameIndex = CursorUtil.columnIndex(query, "state");
                int cAgeDescriptionIndex = CursorUtil.columnIndex(query, "country");
                int cTemperatureIndex = CursorUtil.columnIndex(query, "manufacturer");
                int cNotesIndex = CursorUtil.columnIndex(query, "model");
                int cStorageTypeIndex = CursorUtil.columnIndex(query, "refrigerator_type");
                int cWarrantyIndex = CursorUtil.columnIndex(query, "is_working");
                int cPriceIndex = CursorUtil.columnIndex(query, "temperature");
                int cCategoryIndex = CursorUtil.columnIndex(query, "no_data_reason");
                int cLocationTextIndex = CursorUtil.columnIndex(query, "no_data_details");
                int cBrandIndex = CursorUtil.columnIndex(query, "facility_manager");
                int cModelIndex = CursorUtil.columnIndex(query, "facility_manager_phone");
                int cSerialNumberIndex = CursorUtil.columnIndex(query, "notes");
                int cBarcodeValueIndex = CursorUtil.columnIndex(query, "logger_manufacturer");
                int cCommentIndex = CursorUtil.columnIndex(query, "alarm_explanation");
                int cSyncedIndex = CursorUtil.columnIndex(query, "gps_correction_used");
                int cDeletedIndex = CursorUtil.columnIndex(query, "unit_in_transit");

                eltaVio = null;
                if (query.moveToFirst()) {
                    eltaVio = new EltaVio();
                    eltaVio.tagId = query.getInt(cIdIndex);
                    eltaVio.uuid = query.isNull(cUuidIndex) ? null : query.getString(cUuidIndex);

                    Long longValue = query.isNull(cTimestampIndex) ? null : query.getLong(cTimestampIndex);
                    eltaVio.timestamp = EmailTextReader.fromTimestamp(longValue);

                    eltaVio.setUseCurrentTime(query.getInt(cUseCurrentTimeIndex) != 0);

                    String stringValue = query.isNull(cLocationIndex) ? null : query.getString(cLocationIndex);
                    eltaVio.location = StringConverter.toLocation(stringValue);

                    stringValue = query.isNull(cScanLocationIndex) ? null : query.getString(cScanLocationIndex);
                    eltaVio.scanLocation = StringConverter.toLocation(stringValue);

                    eltaVio.fridgeName = query.isNull(cFridgeNameIndex) ? null : query.getString(cFridgeNameIndex);

                    String csvUri = query.isNull(cBarcodeUriIndex) ? null : query.getString(cBarcodeUriIndex);
                    eltaVio.csvUri = ListConverter.fromString(csvUri);

                    String pdfUri = query.isNull(cPhotoUriIndex) ? null : query.getString(cPhotoUriIndex);
                    eltaVio.pdfUri = ListConverter.fromString(pdfUri);

                    String txtUri = query.isNull(cPdfUriIndex) ? null : query.getString(cPdfUriIndex);
                    eltaVio.txtUri = ListConverter.fromString(txtUri);

                    String dataUris = query.isNull(cDocumentUrisIndex) ? null : query.getString(cDocumentUrisIndex);
                    eltaVio.dataUris = MapConverter.fromJsonList(dataUris);

                    String parseUri = query.isNull(cThumbnailUriIndex) ? null : query.getString(cThumbnailUriIndex);
                    eltaVio.parseUri = ListConverter.fromString(parseUri);

                    String parseUris = query.isNull(cPhotoUrisIndex) ? null : query.getString(cPhotoUrisIndex);
                    eltaVio.parseUris = MapConverter.fromJsonList(parseUris);

                    String photoUris = query.isNull(cBarcodeUrisIndex) ? null : query.getString(cBarcodeUrisIndex);
                    eltaVio.photoUris = MapConverter.fromJsonList(photoUris);

                    String barcodeData = query.isNull(cAttachmentUrisIndex) ? null : query.getString(cAttachmentUrisIndex);
                    eltaVio.barcodeData = MapConverter.fromJson(barcodeData);

                    eltaVio.manufacturer = query.isNull(cManufacturerIndex) ? null : query.getString(cManufacturerIndex);
                    eltaVio.ownerName = query.isNull(cOwnerNameIndex) ? null : query.getString(cOwnerNameIndex);
                    eltaVio.customerName = query.isNull(cCustomerNameIndex) ? null : query.getString(cCustomerNameIndex);
                    eltaVio.ageDescription = query.isNull(cAgeDescriptionIndex) ? null : query.getString(cAgeDescriptionIndex);
                    eltaVio.temperature = query.isNull(cTemperatureIndex) ? null : query.getString(cTemperatureIndex);
                    eltaVio.notes = query.isNull(cNotesIndex) ? null : query.getString(cNotesIndex);
                    eltaVio.storageType = query.isNull(cStorageTypeIndex) ? null : query.getString(cStorageTypeIndex);

                    Integer warrantyInt = query.isNull(cWarrantyIndex) ? null : query.getInt(cWarrantyIndex);
                    Boolean warranty = warrantyInt == null ? null : (warrantyInt != 0);
                    eltaVio.warranty = warranty;

                    Double price = query.isNull(cPriceIndex) ? null : query.getDouble(cPriceIndex);
                    eltaVio.price = price;

                    eltaVio.category = query.isNull(cCategoryIndex) ? null : query.getString(cCategoryIndex);
                    eltaVio.locationText = query.isNull(cLocationTextIndex) ? null : query.getString(cLocationTextIndex);
                    eltaVio.brand = query.isNull(cBrandIndex) ? null : query.getString(cBrandIndex);
                    eltaVio.model = query.isNull(cModelIndex) ? null : query.getString(cModelIndex);
                    eltaVio.serialNumber = query.isNull(cSerialNumberIndex) ? null : query.getString(cSerialNumberIndex);
                    eltaVio.barcodeValue = query.isNull(cBarcodeValueIndex) ? null : query.getString(cBarcodeValueIndex);
                    eltaVio.comment = query.isNull(cCommentIndex) ? null : query.getString(cCommentIndex);

                    Integer syncedInt = query.isNull(cSyncedIndex) ? null : query.getInt(cSyncedIndex);
                    Boolean synced = syncedInt == null ? null : (syncedInt != 0);
                    eltaVio.synced = synced;

                    Integer deletedInt = query.isNull(cDeletedIndex) ? null : query.getInt(cDeletedIndex);
                    Boolean deleted = deletedInt == null ? null : (deletedInt != 0);
                    eltaVio.deleted = deleted;
                }
            } finally {
                query.close();
                sql.release();
            }
        }
        return eltaVio;
    }

    public final Object saveEltaVio(EltaVio eltaVio) {
        EltaVioDao dao = this.eltaVioRepo.eltaVioDao;
        int count = dao.count();
        // Prune old entries while 60 or more are stored, stopping once a pass removes nothing.
        while (count >= 60) {
            try {
                EltaVio unit = dao.findOldestForDevice(eltaVio.fridgeName);
                if (unit == null) {
                    unit = dao.findOldest();
                }
                if (unit != null) {
                    try {
                        dao.delete(unit);
                    } catch (Exception e) {
                        AppLogger.log("f", "Failed to delete report: " + unit.tagId + ", " + e.getMessage());
                    }
                }
            } catch (Exception e2) {
                AppLogger.log("f", "Exception while deleting old reports: " + e2.getMessage());
            }
            int newCount = dao.count();
            if (newCount == count) {
                break;
            }
            count = newCount;
        }

        ((RoomDatabaseHandle) dao.database).assertNotSuspended();
        RoomDatabaseHandle handle = (RoomDatabaseHandle) dao.database;
        handle.checkAccess();
        handle.checkAccess();
        WritableDatabase writable = handle.getOpenHelper().getWritableDatabase();
        handle.tracker.sync(writable);

        if (writable.isWriteAheadLoggingEnabled()) {
            writable.beginTransactionNonExclusive();
        } else {
            writable.beginTransaction();
        }

        long id;
        try {
            InsertAdapter insertionAdapter = (InsertAdapter) dao.inserter;
            InsertStatement statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, eltaVio);
                id = statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            RoomDatabaseHandle handle2 = (RoomDatabaseHandle) dao.database;
            handle2.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            RoomDatabaseHandle handle3 = (RoomDatabaseHandle) dao.database;
            handle3.endTransaction();
        }

        AppLogger.log("f", "row inserted " + id);
        eltaVio.tagId = (int) id;

        return DefaultScope.INSTANCE;
    }
}
