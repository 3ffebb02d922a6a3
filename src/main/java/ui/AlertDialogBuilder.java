/*
 * Room drives this delegate. createAllTables builds both tables on a new database, dropAllTables
 * removes them, and onValidateSchema compares each table's actual columns with the two name lists.
 * The lists must be kept in step with the CREATE statements, since validation reads the lists and
 * not the SQL.
 */
package ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The open-helper delegate of EltaVioDatabase_Impl: creates the two tables in their version-18 form and
 * checks, after a migration or on open, that each has exactly the columns of that form.
 */
public final class AlertDialogBuilder extends RoomOpenHelper.Delegate {
    public static final List<String> ELTAVIO_COLUMNS = Arrays.asList("id", "uuid", "timestamp", "true_time",
            "location", "location_used", "device_id", "csv_uri", "pdf_uri", "txt_uri", "data_uris", "parse_uri",
            "parse_uris", "photo_uris", "barcode_data", "facility", "district", "state", "country", "manufacturer",
            "model", "refrigerator_type", "is_working", "temperature", "no_data_reason", "no_data_details",
            "facility_manager", "facility_manager_phone", "notes", "logger_manufacturer", "alarm_explanation",
            "gps_correction_used", "unit_in_transit");
    public static final List<String> CONTACT_COLUMNS = Arrays.asList("id", "email", "recently_used");

    public RoomDatabase resolver;
    public int version;

    public AlertDialogBuilder() {
        // 18 is the schema version handed to Room's open helper.
        super(18);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run without failing on a database that already has the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eltavio_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`uuid` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER, `true_time` INTEGER NOT NULL DEFAULT 0, "
                + "`location` TEXT, `location_used` TEXT, `device_id` TEXT, `csv_uri` TEXT, `pdf_uri` TEXT, "
                + "`txt_uri` TEXT, `data_uris` TEXT, `parse_uri` TEXT, `parse_uris` TEXT, `photo_uris` TEXT, "
                + "`barcode_data` TEXT, `facility` TEXT, `district` TEXT, `state` TEXT, `country` TEXT, "
                + "`manufacturer` TEXT, `model` TEXT, `refrigerator_type` TEXT, `is_working` INTEGER, "
                + "`temperature` REAL, `no_data_reason` TEXT, `no_data_details` TEXT, `facility_manager` TEXT, "
                + "`facility_manager_phone` TEXT, `notes` TEXT, `logger_manufacturer` TEXT, "
                + "`alarm_explanation` TEXT, `gps_correction_used` INTEGER NOT NULL DEFAULT 0, "
                + "`unit_in_transit` INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_table` (`id` INTEGER NOT NULL, "
                + "`email` TEXT NOT NULL DEFAULT '', `recently_used` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `eltavio_table`");
        db.execSQL("DROP TABLE IF EXISTS `contacts_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Both tables are checked, but when both differ only eltavio_table's message is reported.
        // Null from both means the schema is valid.
        String eltaVio = mismatch(db, "eltavio_table", ELTAVIO_COLUMNS);
        String contacts = mismatch(db, "contacts_table", CONTACT_COLUMNS);
        String message = eltaVio != null ? eltaVio : contacts;
        return new RoomOpenHelper.ValidationResult(message == null, message);
    }

    private static String mismatch(SupportSQLiteDatabase db, String table, List<String> expected) {
        Set<String> found = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int name = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                found.add(cursor.getString(name));
            }
        }
        // Names are compared as sets, so column order does not matter and types are not read. For
        // example, a contacts_table holding only id and email gives "contacts_table", then
        // "Expected columns: [id, email, recently_used]", then "Found:" with the two names found.
        if (found.equals(new HashSet<>(expected))) {
            return null;
        }
        return table + "\n Expected columns: " + expected + "\n Found: " + found;
    }
}
