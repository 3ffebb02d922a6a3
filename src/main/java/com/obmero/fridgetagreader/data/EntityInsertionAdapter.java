/*
 * Turns an entity into the parameters of an INSERT OR REPLACE statement. The constructor's kind
 * fixes both the SQL text and the binding routine, so the two always describe the same table.
 * Nullable fields become SQL NULL. Dates, booleans, locations, URI lists and URI maps are first
 * turned into numbers or strings, and only then bound.
 */
package com.obmero.fridgetagreader.data;

import app.encoding2.StringConverter;

import lists.ListConverter;

import maps.MapConverter;

import persistence.InsertStatementAdapter;
import persistence.RoomDatabaseHandle;

import sqlite.SqlStatement;

import java.util.Date;

/**
 * Insert-or-replace adapter: kind 0 writes fridge tags, any other kind writes contacts.
 */
public final class EntityInsertionAdapter extends InsertStatementAdapter {
    public final Object dao;
    /**
     * Both createQuery and bind switch on this value, so the SQL and the binding always agree.
     */
    public final int kind;

    public EntityInsertionAdapter(Object dao, RoomDatabaseHandle database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Placeholder positions follow the column list, 33 in all, so the bind index of
                // every field must match its column's position. nullif turns an id of 0 into NULL
                // so SQLite assigns a new id. For example, id 0 inserts a new row, while id 7
                // replaces row 7 if it exists.
                return "INSERT OR REPLACE INTO `eltavio_table` (`id`,`uuid`,`timestamp`,`true_time`,`location`,`location_used`,`device_id`,`csv_uri`,`pdf_uri`,`txt_uri`,`data_uris`,`parse_uri`,`parse_uris`,`photo_uris`,`barcode_data`,`facility`,`district`,`state`,`country`,`manufacturer`,`model`,`refrigerator_type`,`is_working`,`temperature`,`no_data_reason`,`no_data_details`,`facility_manager`,`facility_manager_phone`,`notes`,`logger_manufacturer`,`alarm_explanation`,`gps_correction_used`,`unit_in_transit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Same id rule as above: a contact with id 0 is inserted as new, and any other id
                // replaces the row with that id.
                return "INSERT OR REPLACE INTO `contacts_table` (`id`,`email`,`recently_used`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                EltaVio object = (EltaVio) obj;
                String _tmp;
                // Index 1 receives the id; an id of 0 becomes NULL through nullif.
                statement.bindLong(object.id, 1);
                if (object.uuid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, object.uuid);
                }
                // The timestamp is stored as epoch milliseconds from getTime, or as NULL when
                // there is no date. For example, a Date at 1000 ms binds the number 1000.
                Date timestamp = object.timestamp;
                Long bindValue;
                if (timestamp == null) {
                    bindValue = null;
                } else {
                    bindValue = timestamp.getTime();
                }
                if (bindValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(bindValue.longValue(), 3);
                }
                // Nullable Booleans keep three states in storage: TRUE becomes 1, FALSE becomes 0
                // and null becomes NULL.
                Integer trueTimeValue;
                if (object.trueTime == null) {
                    trueTimeValue = null;
                } else {
                    trueTimeValue = object.trueTime.booleanValue() ? 1 : 0;
                }
                if (trueTimeValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(trueTimeValue.intValue(), 4);
                }
                // Both location fields pass through StringConverter; a null result is bound as
                // NULL.
                _tmp = StringConverter.encodeLocation(object.location);
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                _tmp = StringConverter.encodeLocation(object.locationUsed);
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                if (object.deviceId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, object.deviceId);
                }
                // The list-valued URI columns (8, 9, 10 and 12) are stored as strings from
                // ListConverter.
                _tmp = ListConverter.encodeUriList(object.csvUri);
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
                _tmp = ListConverter.encodeUriList(object.pdfUri);
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                _tmp = ListConverter.encodeUriList(object.txtUri);
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp);
                }
                // The map-valued URI columns (11, 13 and 14) are stored as strings from
                // MapConverter.
                _tmp = MapConverter.encodeUriMap(object.dataUris);
                if (_tmp == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp);
                }
                _tmp = ListConverter.encodeUriList(object.parseUri);
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, _tmp);
                }
                _tmp = MapConverter.encodeUriMap(object.parseUris);
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                _tmp = MapConverter.encodeUriMap(object.photoUris);
                if (_tmp == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp);
                }
                // Barcode data goes through encodeAttachments rather than encodeUriMap.
                _tmp = MapConverter.encodeAttachments(object.barcodeData);
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp);
                }
                // Plain text columns 16 to 22 are copied as they are; null values become NULL.
                if (object.facility == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, object.facility);
                }
                if (object.district == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, object.district);
                }
                if (object.state == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, object.state);
                }
                if (object.country == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, object.country);
                }
                if (object.manufacturer == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, object.manufacturer);
                }
                if (object.model == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, object.model);
                }
                if (object.refrigeratorType == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, object.refrigeratorType);
                }
                // isWorking follows the same three-state rule at index 23.
                Integer isWorkingValue;
                if (object.isWorking == null) {
                    isWorkingValue = null;
                } else {
                    isWorkingValue = object.isWorking.booleanValue() ? 1 : 0;
                }
                if (isWorkingValue == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(isWorkingValue.intValue(), 23);
                }
                // Temperature is bound as a double at index 24, or as NULL when absent.
                if (object.temperature == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(object.temperature.doubleValue(), 24);
                }
                // Text columns 25 to 31 are bound as strings, with null values becoming NULL.
                if (object.noDataReason == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, object.noDataReason);
                }
                if (object.noDataDetails == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, object.noDataDetails);
                }
                if (object.facilityManager == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, object.facilityManager);
                }
                if (object.facilityManagerPhone == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, object.facilityManagerPhone);
                }
                if (object.notes == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, object.notes);
                }
                if (object.loggerManufacturer == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, object.loggerManufacturer);
                }
                if (object.alarmExplanation == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, object.alarmExplanation);
                }
                // gpsCorrectionUsed follows the three-state Boolean rule at index 32.
                Integer gpsCorrectionValue;
                if (object.gpsCorrectionUsed == null) {
                    gpsCorrectionValue = null;
                } else {
                    gpsCorrectionValue = object.gpsCorrectionUsed.booleanValue() ? 1 : 0;
                }
                if (gpsCorrectionValue == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(gpsCorrectionValue.intValue(), 32);
                }
                // unitInTransit fills the last placeholder, 33, with 1, 0 or NULL.
                Integer inTransitValue = null;
                if (object.unitInTransit != null) {
                    inTransitValue = object.unitInTransit.booleanValue() ? 1 : 0;
                }
                if (inTransitValue == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(inTransitValue.intValue(), 33);
                }
                return;
            }
            default: {
                // Contacts bind three values in the order id, email, recently_used.
                ContactEntity contact = (ContactEntity) obj;
                statement.bindLong(contact.id, 1);
                if (contact.email == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contact.email);
                }
                // recentlyUsed is a primitive, so it always binds 1 or 0 and never NULL.
                statement.bindLong((long) (contact.recentlyUsed ? 1 : 0), 3);
                return;
            }
        }
    }
}
