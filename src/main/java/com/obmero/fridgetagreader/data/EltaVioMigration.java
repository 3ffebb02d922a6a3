/*
 * Upgrades an on-device records table one step at a time, plus one step that creates a contacts
 * table. Each instance carries a version number, and a() picks the single step for that number
 * from a switch. Most steps pass an ALTER TABLE statement to database.q. Several steps then read
 * rows through a Cursor from database.h0 and hand per-row ContentValues, keyed by "id = ?", to
 * database.h. moveFile is the one public helper: it moves a stored file into AppStorage's
 * directory, and the photo and scan step uses it to relocate referenced files.
 */
package com.obmero.fridgetagreader.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.ApplianceStrings;

import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;

import app.logging.AppLogger;

import lists.ListConverter;

import maps.MapConverter;

import storage.AppStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Holds one upgrade step. startVersion and endVersion go to the superclass unchanged, while the
 * separate version field alone decides which branch of a() runs.
 */
public final class EltaVioMigration extends P1.a_2 {
    /**
     * Picks the switch branch in a(). Values 0 through 15 each have their own case; any other
     * value, negative ones included, runs the default branch.
     */
    public final int version;

    /**
     * The three numbers are stored as given, and nothing checks that version agrees with
     * startVersion or endVersion.
     */
    public EltaVioMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    /**
     * Runs exactly one case per call, because every case ends in break and none falls through.
     * Each case that opens a Cursor closes it in a finally block, so it is closed even when a row
     * update throws or a case breaks out early.
     */
    @Override
    public final void a(T1.b_2 database) {
        switch(version) {
            case 15: {
                // Existing rows get NULL in the new alarm_explanation column, since the column has
                // no default.
                database.q("ALTER TABLE eltavio_table ADD COLUMN alarm_explanation TEXT");
                break;
            }
            case 14: {
                database.q("ALTER TABLE eltavio_table ADD COLUMN barcode_data TEXT");
                break;
            }
            case 13: {
                // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0
                // fills every existing row and lets the statement succeed.
                database.q("ALTER TABLE eltavio_table ADD COLUMN true_time INTEGER DEFAULT 0 NOT NULL");
                break;
            }
            case 12: {
                // strips the "Serial:" prefix from device ids and marks those records as Berlinger
                Cursor cursor;
                // The column must exist before the loop below, because each update puts a
                // logger_manufacturer value into it.
                database.q("ALTER TABLE eltavio_table ADD COLUMN logger_manufacturer TEXT");

                S1.g_2 q = new S1.g_2();
                // The pattern matches any device_id that begins with "Serial:". SQLite's LIKE
                // ignores ASCII case by default, so a prefix such as "serial:" also matches.
                String selection = "device_id LIKE ?";
                String[] args = {"Serial:%"};
                q.b = selection;
                q.c = args;
                cursor = database.h0(q.a());
                try {
                    int indexId = cursor.getColumnIndex("id");
                    int indexDeviceId = cursor.getColumnIndex("device_id");
                    // With no matching rows, this break leaves the switch at once, and the finally
                    // block still closes the cursor first.
                    if (cursor.getCount() == 0) {
                        break;
                    }
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(indexId);
                        String deviceId = cursor.getString(indexDeviceId);
                        // String.split drops trailing empty parts. "Serial: 4711" becomes
                        // ["Serial", " 4711"], and after trim the stored id is "4711". "Serial:"
                        // alone gives a one-element array. "Serial:A:B" keeps only "A".
                        String[] split = deviceId.split(":");
                        // Rows with nothing after the colon keep their device_id and get no
                        // manufacturer value.
                        if (split.length <= 1) {
                            continue;
                        }
                        String serial = split[1].trim();
                        ContentValues values = new ContentValues();
                        values.put("device_id", serial);
                        values.put("logger_manufacturer",
                                EmsManufacturer.BERLINGER.getLabel());
                        // Both the stripped serial and the manufacturer label are handed over
                        // together for this one row id.
                        database.h(values,
                                "id = ?",
                                new String[]{id + ""});
                    }
                } finally {
                    cursor.close();
                }
                break;
            }
            case 11: {
                // copies the newest non-empty photo_uris of a device to its records without photos
                {
                    Cursor cursor;
                    S1.g_2 q = new S1.g_2();
                    // A NULL photo_uris never satisfies "!= ?" in SQL, so only rows with a
                    // non-NULL value other than the literal "[]" are read as sources.
                    String selection = "device_id IS NOT NULL" +
                            " AND " + "photo_uris" + " != ?";
                    String[] args = {"[]"};
                    q.b = selection;
                    q.c = args;

                    // Sources come newest first. Suppose a device has photos at t=3 and t=1, plus
                    // an empty row. The t=3 list fills the empty row first. When the t=1 source
                    // comes next, its update finds no empty or NULL rows left, so older lists
                    // never overwrite newer ones.
                    q.d = "timestamp DESC";
                    cursor = database.h0(q.a());
                    try {

                        int indexDeviceId = cursor.getColumnIndex("device_id");
                        int indexPhotoUrisId = cursor.getColumnIndex("photo_uris");
                        while (cursor.moveToNext()) {
                            String deviceId = cursor.getString(indexDeviceId);
                            String photos = cursor.getString(indexPhotoUrisId);
                            ContentValues values = new ContentValues();
                            values.put("photo_uris", photos);
                            // Only rows of the same device whose photo_uris is exactly "[]" or
                            // NULL are targeted, so records that already have photos keep them.
                            database.h(values,
                                    "device_id" +
                                            " = ? AND (" + "photo_uris"
                                            + " = ? or " + "photo_uris"
                                            + " IS NULL)",
                                    new String[]{deviceId, "[]"});
                        }
                    } finally {
                        cursor.close();
                    }
                }
                break;
            }
            case 10: {
                database.q("ALTER TABLE eltavio_table ADD COLUMN notes TEXT");
                break;
            }
            case 9: {
                database.q("ALTER TABLE eltavio_table ADD COLUMN no_data_details TEXT");
                break;
            }
            case 8: {
                database.q("ALTER TABLE eltavio_table ADD COLUMN no_data_reason TEXT");
                database.q("ALTER TABLE eltavio_table ADD COLUMN facility_manager TEXT");
                database.q("ALTER TABLE eltavio_table ADD COLUMN facility_manager_phone TEXT");
                break;
            }
            case 7: {
                {
                    // IF NOT EXISTS makes this step a no-op when contacts_table is already
                    // present. New rows get an empty email and a recently_used value of 0 unless
                    // other values are given.
                    database.q("CREATE TABLE IF NOT EXISTS 'contacts_table'"
                            + " (`id` INTEGER NOT NULL, `email` TEXT DEFAULT '' NOT NULL, 'recently_used' INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`id`))");
                }
                break;
            }
            case 6: {
                Cursor cursor;
                {
                    // NOT NULL needs a non-null default here, so every existing row starts with an
                    // empty uuid until the loop below replaces it.
                    database.q("ALTER TABLE eltavio_table ADD COLUMN uuid TEXT DEFAULT '' NOT NULL");
                    S1.g_2 q = new S1.g_2();
                    // q is built without setting any of its fields, and the loop treats the cursor
                    // as covering all rows.
                    cursor = database.h0(q.a());
                    try {
                        int indexId = cursor.getColumnIndex("id");
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(indexId);
                            String[] args = {id};
                            // A new random UUID is made for each row, so no two existing records
                            // share the value that the DEFAULT '' would have given them.
                            String uuid = UUID.randomUUID().toString();
                            ContentValues values = new ContentValues();
                            values.put("uuid", uuid);
                            database.h(values, "id = ?", args);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                break;
            }
            case 5: {
                    /*
                    Converts stored localized no-data reasons and alarm explanations into their keys.
                    Texts that are not recognized are stored as "other" or "unknown".
                     */
                {
                    Cursor cursor;
                    S1.g_2 q = new S1.g_2();
                    // As in the other full-table passes, q has no fields set, and every row read
                    // is checked for both text columns.
                    cursor = database.h0(q.a());
                    try {
                        // The sets are checked in the order they are declared below. Each later
                        // set is consulted only while nothing has matched yet, so the first
                        // matching set decides the stored key.
                        Set<String> noDataStorageStrings = ApplianceStrings.noDataStorageMessages();
                        // The inline sets hold stored texts in several languages. A reason matches
                        // only when it is exactly equal to one of these strings.
                        Set<String> noDataLoggerStrings = ApplianceStrings.toUnmodifiableSet(new String[]{
                                "Data Logger (e.g. EltaVio™) does not work or is missing",
                                "مسجّل البيانات (مثل ™EltaVio) لا يعمل أو مفقود",
                                "El registrador de datos (p. ej. EltaVio™) no funciona o falta",
                                "L'enregistreur de données (comme le EltaVio™) est manquant ou ne fonctionne pas",
                                "O Registador de Dados (por exemplo, EltaVio™) não funciona ou está em falta",
                                "Data Logger (mf. EltaVio™) haifanyi kazi au haipo",
                                "Replace missing/broken logger",
                                "أريد الإبلاغ عن مسجّل بيانات مفقود أو معطل",
                                "Quiero informar que el registrador falta o está descompuesto",
                                "Je veux signaler une panne ou la perte d'un enregistreur",
                                "Quero comunicar a perda ou a avaria de um registador",
                                "Ninataka kutoa ripoti kuhusu kutokuwapo au kuharibika kwa logger"});
                        // Connection and access texts in every language all collapse to the same
                        // cannot-connect key.
                        Set<String> noDataLoggerConnectStrings = ApplianceStrings.toUnmodifiableSet(new String[]{
                                "My device can’t connect",
                                "يتعذّر على جهازي الاتصال",
                                "Mi dispositivo no puede conectarse",
                                "Mon appareil n'arrive pas à se connecter",
                                "O meu dispositivo não consegue conectar-se",
                                "Kifaa changu hakiwezi kuunganisha",
                                "Request assistance accessing fridge",
                                "لا أستطيع الوصول إلى الثلاجة",
                                "No pude acceder al refrigerador",
                                "Je ne peux pas accéder à l'unité de réfrigération",
                                "Não consegui aceder à unidade de refrigeração",
                                "Nilishindwa kutumia jokofu",
                                "(logger working, no download)",
                                "(مسجّل البيانات يبدو في حالة جيدة ولكني لا أستطيع الاتصال به)",
                                "(El registrador parece estar bien, pero no pude conectarme)",
                                "(L'enregistreur a l'air de fonctionner, mais je ne peux pas m'y connecter)",
                                "(O registador parece estar a funcionar, mas não consegui ligar)",
                                "(Logger inaonekana iko SAWA, lakini haipatii mtandao)",
                                "Report the USB connection failure",
                                "أريد الإبلاغ عن عطل في الاتصال بمسجّل البيانات",
                                "Quiero informar sobre un error de conexión del registrador",
                                "Je veux signaler un échec de connexion de l'enregistreur",
                                "Quero comunicar uma falha na ligação do registador",
                                "Ninataka kutoa ripoti kuhusu kushindwa kwa kuunganishwa kwa logger",
                                "OTG not supported",
                                "لا يتم دعم OTG",
                                "No admite OTG",
                                "OTG non pris en charge",
                                "OTG não suportado",
                                "OTG haifanyi kazi"});
                        Set<String> noDataUsbAdapterStrings = ApplianceStrings.noUsbAdapterMessages();
                        Set<String> noDataOtherStrings = ApplianceStrings.otherLabels();

                        Set<String> alarmDoorStrings = ApplianceStrings.doorOpenMessages();

                        Set<String> alarmHeatLeakStrings = ApplianceStrings.thermalLeakMessages();
                        Set<String> alarmCabinetStrings = ApplianceStrings.cabinetDamageMessages();
                        Set<String> alarmElectronicStrings = ApplianceStrings.electronicsFailureMessages();
                        Set<String> alarmCompressorStrings = ApplianceStrings.compressorFailureMessages();
                        Set<String> alarmTstatStrings = ApplianceStrings.thermostatFailureMessages();
                        Set<String> alarmGasLeakStrings = ApplianceStrings.coolingGasLeakMessages();
                        Set<String> alarmWeatherStrings = ApplianceStrings.badWeatherMessages();
                        Set<String> alarmPowerKeys = ApplianceStrings.powerOutageMessages();

                        int indexId = cursor.getColumnIndex("id");
                        int indexNoDataReason = cursor.getColumnIndex("no_data_reason");
                        int indexNoDataDetails = cursor.getColumnIndex("no_data_details");
                        int indexAlarmReason = cursor.getColumnIndex("alarm_explanation");
                        // Each row gets two separate writes, one for the no-data reason and one
                        // for the alarm explanation, and the two do not depend on each other.
                        while (cursor.moveToNext()) {
                            String _id = cursor.getString(indexId);

                            // no data reason
                            if (true) {
                                // A NULL reason skips the whole block, so the row keeps NULL and
                                // gets no update.
                                String origNoData = cursor.getString(indexNoDataReason);
                                String origNoDataDetails = cursor.getString(indexNoDataDetails);
                                ContentValues noDataValues = new ContentValues();
                                if (origNoData != null) {
                                    // The code-point scan only checks whether any non-whitespace
                                    // character exists. An empty or all-whitespace reason, such as
                                    // "  ", ends the loop without a write and keeps its old text.
                                    for (int offset = 0, length = origNoData.length(); offset < length; ) {
                                        int codePoint = origNoData.codePointAt(offset);
                                        if (!Character.isWhitespace(codePoint)) {
                                            // The comparison uses the untrimmed original. " OTG
                                            // not supported" with a leading space matches no set
                                            // and ends up in the fallback branch as other.
                                            for (String s : noDataStorageStrings) {
                                                if (s.equals(origNoData)) {
                                                    noDataValues.put("no_data_reason",
                                                            "manual_entry_no_data_store");
                                                }
                                            }
                                            // An empty valueSet means no earlier set matched,
                                            // which is what makes the sets act as an ordered
                                            // chain.
                                            if (noDataValues.valueSet().isEmpty()) {
                                                for (String s : noDataLoggerStrings) {
                                                    if (s.equals(origNoData)) {
                                                        noDataValues.put("no_data_reason",
                                                                "manual_entry_logger_not_working");
                                                    }
                                                }
                                            }
                                            if (noDataValues.valueSet().isEmpty()) {
                                                for (String s : noDataLoggerConnectStrings) {
                                                    if (s.equals(origNoData)) {
                                                        noDataValues.put("no_data_reason",
                                                                "manual_entry_cannot_connect_device");
                                                    }
                                                }
                                            }
                                            if (noDataValues.valueSet().isEmpty()) {
                                                for (String s : noDataUsbAdapterStrings) {
                                                    if (s.equals(origNoData)) {
                                                        noDataValues.put("no_data_reason",
                                                                "manual_entry_no_usb_adapter");
                                                    }
                                                }
                                            }
                                            if (noDataValues.valueSet().isEmpty()) {
                                                for (String s : noDataOtherStrings) {
                                                    if (s.equals(origNoData)) {
                                                        noDataValues.put("no_data_reason",
                                                                "manual_entry_dialog_other");
                                                        // For a recognized "other" label, the separately
                                                        // stored details are written back unchanged next to
                                                        // the key.
                                                        noDataValues.put("no_data_details",
                                                                origNoDataDetails);
                                                    }
                                                }
                                            }
                                            // Unrecognized text is kept, moved into
                                            // no_data_details, and the reason becomes the other
                                            // key. For example, "fridge locked" becomes reason
                                            // manual_entry_dialog_other with details "fridge
                                            // locked".
                                            if (noDataValues.valueSet().isEmpty()) {
                                                noDataValues.put("no_data_reason",
                                                        "manual_entry_dialog_other");
                                                noDataValues.put("no_data_details",
                                                        origNoData);
                                            }
                                            database.h(noDataValues,
                                                    "id = ?", new String[]{_id});
                                            // After the one write, break stops the scan, so a row
                                            // is never updated more than once per field.
                                            break;
                                        }
                                        // codePointAt can read a surrogate pair. Advancing by
                                        // charCount keeps the offset on code-point boundaries.
                                        offset += Character.charCount(codePoint); // 1 or 2 chars
                                    }
                                }
                            }

                            // alarm explanation
                            if (true) {
                                // Alarm explanations follow the same NULL, whitespace and
                                // first-match rules as the no-data reason above.
                                String origAlarmReason = cursor.getString(indexAlarmReason);
                                ContentValues alarmValues = new ContentValues();
                                if (origAlarmReason != null) {
                                    for (int offset = 0, length = origAlarmReason.length(); offset < length; ) {
                                        int codePoint = origAlarmReason.codePointAt(offset);
                                        if (!Character.isWhitespace(codePoint)) {
                                            for (String s : alarmDoorStrings) {
                                                if (s.equals(origAlarmReason)) {
                                                    alarmValues.put("alarm_explanation",
                                                            "alarm_door_left_open");
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmHeatLeakStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_thermal_leak");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmCabinetStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_physical_damage");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmElectronicStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_electronic_failure");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmCompressorStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_failed_compressor");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmTstatStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_failed_thermostat");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmGasLeakStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_cooling_gas_leak");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmWeatherStrings) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_bad_weather");
                                                    }
                                                }
                                            }
                                            if (alarmValues.valueSet().isEmpty()) {
                                                for (String s : alarmPowerKeys) {
                                                    if (s.equals(origAlarmReason)) {
                                                        alarmValues.put("alarm_explanation",
                                                                "alarm_no_electricity");
                                                    }
                                                }
                                            }
                                            // Unlike the no-data branch, unrecognized alarm text
                                            // is not kept anywhere. It is replaced by
                                            // alarm_unknown.
                                            if (alarmValues.valueSet().isEmpty()) {
                                                alarmValues.put("alarm_explanation",
                                                        "alarm_unknown");
                                            }
                                            database.h(alarmValues,
                                                    "id = ?", new String[]{_id});
                                            break;
                                        }
                                        offset += Character.charCount(codePoint); // 1 or 2 chars
                                    }
                                }
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                break;
            }
            // Turns the single parse_uri column into the list column parse_uris and adds
            // unit_in_transit.
            case 4: {
                migrateParseUris(database);
                break;
            }
            // Adds data_uris and parse_uri and fills them from the csv, pdf and txt columns and
            // the manufacturer label.
            case 3:
                migrateDataUris(database);
                break;
            // Moves referenced photo, scan and data files into the app storage directory and
            // rewrites their references.
            case 2:
                // file migration
                migratePhotoAndScanUris(database);
                break;
            // Adds refrigerator_type and derives a value for every existing row from its
            // manufacturer column.
            case 1: {
                // add column for refrigerator_type
                addRefrigeratorType(database);
                break;
            }
            // Adds location_used and copies each row's location into it.
            case 0: {
                // add column location_used
                migrateLocationUsed(database);
                break;
            }
            default: {
                // Any version without its own case adds gps_correction_used. The DEFAULT 0 lets
                // NOT NULL apply to existing rows.
                database.q("ALTER TABLE eltavio_table ADD COLUMN gps_correction_used INTEGER DEFAULT 0 NOT NULL");
                break;
            }
        }
    }

    /**
     * For each row, tries to move every referenced file and rewrites the references that moved. A
     * file that fails to move keeps its old reference, so a partial failure never loses a link.
     */
    private static void migratePhotoAndScanUris(T1.b_2 database) {
        String[] args;
        ContentValues values;
        File file;
        List<Uri> photoUrisList;
        List<BarcodeData> barcodeDataList;
        Cursor cursor;
        // migrate photo uris

        S1.g_2 q = new S1.g_2();
        // q again has no fields set, and every row read is processed.
        cursor = database.h0(q.a());
        try {
            int indexId = cursor.getColumnIndex("id");
            int indexPhotoUris = cursor.getColumnIndex("photo_uris");
            // migrate file uris
            int indexCsv = cursor.getColumnIndex("csv_uri");
            int indexPdf = cursor.getColumnIndex("pdf_uri");
            int indexTxt = cursor.getColumnIndex("txt_uri");
            int indexBarcodeData = cursor.getColumnIndex("barcode_data");
            while (cursor.moveToNext()) {
                int _id = cursor.getInt(indexId);
                String photoUrisText = cursor.getString(indexPhotoUris);

                // migrate files
                String csvText = cursor.getString(indexCsv);
                String pdfText = cursor.getString(indexPdf);
                String txtText = cursor.getString(indexTxt);
                String barcodeData = cursor.getString(indexBarcodeData);

                // photoUrisList.size() and barcodeDataList.size() are used below, so both
                // converters must return non-null lists for every row.
                photoUrisList = MapConverter.toUriList(photoUrisText);
                barcodeDataList = MapConverter.toBarcodeData(barcodeData);

                // migrate files
                Uri csvUri = ListConverter.toUri(csvText);
                Uri pdfUri = ListConverter.toUri(pdfText);
                Uri txtUri = ListConverter.toUri(txtText);

                values = new ContentValues();

                // Failed moves keep the original Uri in the same position, so the rewritten list
                // has the same length and order as the stored one.
                List<Uri> photoUriCache = new ArrayList<>(photoUrisList.size());
                for (Uri uri : photoUrisList) {
                    file = moveFile(uri);
                    if (file != null) {
                        photoUriCache.add(Uri.fromFile(file));
                    } else {
                        photoUriCache.add(uri);
                    }
                }
                values.put("photo_uris",
                        MapConverter.encodeUriMap(photoUriCache));

                List<BarcodeData> barcodeDataCache = new ArrayList<>(barcodeDataList.size());
                for (BarcodeData data : barcodeDataList) {
                    // Moved scan photos are stored as an absolute path string, while moved photos
                    // above are stored as file URIs. The other fields of the barcode entry are
                    // carried over through copy.
                    Uri uri = Uri.parse(data.getPhoto());
                    file = moveFile(uri);
                    if (file != null) {
                        barcodeDataCache.add(data.copy(file.getAbsolutePath(),
                                data.getBarcodes()));
                    } else {
                        barcodeDataCache.add(data);
                    }
                }
                values.put("barcode_data",
                        MapConverter.encodeAttachments(barcodeDataCache));

                // migrate files
                file = moveFile(csvUri);
                if (file != null) {
                    values.put("csv_uri",
                            ListConverter.encodeUriList(Uri.fromFile(file)));
                }
                file = moveFile(pdfUri);
                if (file != null) {
                    values.put("pdf_uri",
                            ListConverter.encodeUriList(Uri.fromFile(file)));
                }
                file = moveFile(txtUri);
                if (file != null) {
                    values.put("txt_uri",
                            ListConverter.encodeUriList(Uri.fromFile(file)));
                }

                // The numeric id read with getInt is turned back into text for the selection
                // argument.
                args = new String[]{_id + ""};
                database.h(values,
                        "id"
                                + " = ?", args);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds refrigerator_type first and then fills it for every row read from a cursor built from
     * an unset q.
     */
    private static void addRefrigeratorType(T1.b_2 database) {
        // add column for refrigerator_type
        database.q("ALTER TABLE eltavio_table ADD COLUMN refrigerator_type TEXT");

        Cursor cursor;
        // migrate refrigerator type
        {
            S1.g_2 q = new S1.g_2();
            cursor = database.h0(q.a());
            try {
                int indexId = cursor.getColumnIndex("id");
                int indexManufacturerId = cursor.getColumnIndex("manufacturer");
                while (cursor.moveToNext()) {
                    String id = cursor.getString(indexId);
                    String manufacturerLabel = cursor.getString(indexManufacturerId);
                    // Only the exact label "Other" gives category 2. Any other label, including
                    // NULL or "other", gives category 1.
                    int category = "Other".equals(manufacturerLabel) ? 2 : 1;
                    String refrigeratorType = ApplianceStrings.categoryName(category);
                    String[] args = {id};
                    ContentValues values = new ContentValues();
                    values.put("refrigerator_type", refrigeratorType);
                    database.h(values,
                            "id = ?",
                            args);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Adds location_used and copies each row's location text into it as it is.
     */
    private static void migrateLocationUsed(T1.b_2 database) {
        // add column location_used
        database.q("ALTER TABLE eltavio_table ADD COLUMN location_used TEXT");

        Cursor cursor;
        // migrate location used
        {
            S1.g_2 q = new S1.g_2();
            cursor = database.h0(q.a());
            try {
                int indexId = cursor.getColumnIndex("id");
                int indexLocation = cursor.getColumnIndex("location");
                while (cursor.moveToNext()) {
                    String id = cursor.getString(indexId);
                    // A NULL location is copied as NULL, so location_used mirrors location for
                    // every row.
                    String location = cursor.getString(indexLocation);
                    String[] args = {id};
                    ContentValues values = new ContentValues();
                    values.put("location_used", location);
                    database.h(values,
                            "id = ?",
                            args);
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Adds data_uris and parse_uri, then builds a list of the csv, pdf and txt URIs for every row.
     * It also chooses one of them as the parse URI, based on logger_manufacturer.
     */
    private static void migrateDataUris(T1.b_2 database) {
        database.q("ALTER TABLE eltavio_table ADD COLUMN data_uris TEXT");
        database.q("ALTER TABLE eltavio_table ADD COLUMN parse_uri TEXT");

        ContentValues values;
        List<Uri> uriList;
        Uri csvUri, pdfUri, txtUri, parseUri;
        Cursor cursor;
        // migrate data uris

        S1.g_2 q = new S1.g_2();
        cursor = database.h0(q.a());
        try {
            int indexId = cursor.getColumnIndex("id");
            int indexCsv = cursor.getColumnIndex("csv_uri");
            int indexPdf = cursor.getColumnIndex("pdf_uri");
            int indexTxt = cursor.getColumnIndex("txt_uri");
            // This reads logger_manufacturer, the column added in case 12.
            int indexManufacturer = cursor.getColumnIndex("logger_manufacturer");
            while (cursor.moveToNext()) {
                int _id = cursor.getInt(indexId);
                String csvText = cursor.getString(indexCsv);
                String pdfText = cursor.getString(indexPdf);
                String txtText = cursor.getString(indexTxt);
                String manufacturerText = cursor.getString(indexManufacturer);

                uriList = new ArrayList<>();
                csvUri = ListConverter.toUri(csvText);
                pdfUri = ListConverter.toUri(pdfText);
                txtUri = ListConverter.toUri(txtText);

                // A csv URI is chosen for parsing only when logger_manufacturer matches one of two
                // EmsManufacturer labels. Otherwise parseUri stays null.
                if (csvUri != null) {
                    uriList.add(csvUri);
                    if (EmsManufacturer.AUCMA.getLabel().equals(manufacturerText)
                            || EmsManufacturer.HAIER.getLabel().equals(manufacturerText)) {
                        parseUri = csvUri;
                    } else {
                        parseUri = null;
                    }
                } else {
                    parseUri = null;
                }
                if (pdfUri != null) {
                    uriList.add(pdfUri);
                }
                // For the third label, a txt URI overrides any earlier choice. With only a pdf
                // present, nothing is chosen, and with only a csv, the txt rule cannot apply.
                if (txtUri != null) {
                    uriList.add(txtUri);
                    if (EmsManufacturer.BERLINGER.getLabel().equals(manufacturerText)) {
                        parseUri = txtUri;
                    }
                }

                values = new ContentValues();
                // data_uris is written for every row. A row with no parsable URIs gets an encoded
                // empty list.
                values.put("data_uris", MapConverter.encodeUriMap(uriList));
                // When nothing was chosen, parse_uri is not put, so it keeps the NULL it received
                // when the column was added.
                if (parseUri != null) {
                    values.put("parse_uri", ListConverter.encodeUriList(parseUri));
                }

                String[] args = {_id + ""};
                database.h(values,
                        "id"
                                + " = ?", args);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Wraps each row's single parse_uri in a one-element list stored in parse_uris. Rows with no
     * usable value are skipped.
     */
    private static void migrateParseUris(T1.b_2 database) {
        database.q("ALTER TABLE eltavio_table ADD COLUMN parse_uris TEXT");
        // unit_in_transit starts at 0 for all existing rows, because NOT NULL needs the default.
        database.q("ALTER TABLE eltavio_table ADD COLUMN unit_in_transit INTEGER DEFAULT 0 NOT NULL");

        ContentValues values;
        List<Uri> uriList;
        Uri parseUri;
        Cursor cursor;
        // migrate parse uri into parse uris

        S1.g_2 q = new S1.g_2();
        cursor = database.h0(q.a());
        try {
            int indexId = cursor.getColumnIndex("id");
            int indexParse = cursor.getColumnIndex("parse_uri");
            while (cursor.moveToNext()) {
                int _id = cursor.getInt(indexId);
                String parseText = cursor.getString(indexParse);

                // NULL and empty values are skipped before parsing, so those rows get no
                // parse_uris value.
                if (parseText == null) {
                    continue;
                } else if (parseText.isEmpty()) {
                    continue;
                }

                uriList = new ArrayList<>();
                parseUri = ListConverter.toUri(parseText);
                // Text that does not convert to a Uri is skipped as well, and its parse_uri stays
                // as it was.
                if (parseUri == null) {
                    continue;
                }

                uriList.add(parseUri);

                values = new ContentValues();
                values.put("parse_uris",
                        MapConverter.encodeUriMap(uriList));
                // Emptying parse_uri means that if this step runs again, the isEmpty check skips
                // the row instead of wrapping it a second time.
                values.put("parse_uri", "");

                String[] args = {_id + ""};
                database.h(values,
                        "id"
                                + " = ?", args);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Moves the file behind a URI's path into AppStorage's directory under the same file name. It
     * returns the new File on success, and null when the URI or its path is null or the move
     * fails.
     */
    public static File moveFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Uri.getPath can be null, so this check keeps the File constructor from receiving a null
        // path.
        if (uri.getPath() == null) {
            return null;
        }
        File srcFile = new File(uri.getPath());
        // Only the name is kept. A path like "/old/dir/a.jpg" moves to AppStorage.getDirectory()
        // plus "a.jpg", so two sources with the same name both map to one target.
        File destinationFile = new File(AppStorage.getDirectory(), srcFile.getName());
        // renameTo returns false instead of throwing when it cannot move the file. Callers then
        // keep their old reference.
        boolean success = srcFile.renameTo(destinationFile);
        if (success) {
            AppLogger.info("Migration", "File moved: " + destinationFile.getAbsolutePath());
            return destinationFile;
        } else {
            AppLogger.warning("Migration", "File failed to move: " + srcFile.getAbsolutePath());
            // null is returned when the file could not be moved
            return null;
        }
    }

}
