/*
 * Exercises the Room-backed EltaVioDatabase under Robolectric: migrations from older SQLite
 * schemas, DAO round trips, the LiveData and Flow views of the tag list, photo deletion and the
 * sixty-tag cap of the report store. Each test points AppStorage at a fresh temporary folder and
 * clears the static database instance, so getInstance opens a new database from whatever file the
 * test prepared; tearDown closes it and clears the field again. Room by default rejects queries on
 * the main thread, so DAO calls go through onIo, which runs them on one background thread and
 * rethrows the task's own exception.
 */
package com.obmero.fridgetagreader.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;

import app.di.UriStreamFunction;
import app.eltavio.sync.EltaVioRepository;
import app.eltavio.sync.ReportRepository;
import app.eltavio.sync.CurrentReportRepository;
import app.reports.EltaVioReportStore;
import app.reports.InProgressReportInteractor;
import app.reports.PreferenceStore;

import com.obmero.fridgetagreader.VaroApp;

import contacts.ContactsDao;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import storage.AppStorage;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EltaVioDatabaseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A single worker thread, so queued database work runs in submission order; it is shut down in
     * tearDown.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppStorage keeps this in a static field, so it is reset per test before any database
        // opens.
        AppStorage.externalFilesDir = folder.getRoot();
        // Dropping the cached singleton forces getInstance to build a new database, which runs
        // migrations on the file the test left behind.
        EltaVioDatabase.instance = null;
    }

    @After
    public void tearDown() {
        if (EltaVioDatabase.instance != null) {
            EltaVioDatabase.instance.close();
        }
        EltaVioDatabase.instance = null;
        io.shutdown();
    }

    private <T> T onIo(Callable<T> work) throws Exception {
        try {
            return io.submit(work).get();
        } catch (ExecutionException e) {
            // Future.get wraps a task's exception in ExecutionException; unwrapping it lets
            // assertThrows see the DAO's own type, such as EmptyResultSetException.
            throw (Exception) e.getCause();
        }
    }

    /**
     * Writes a bare SQLite file at the path getDatabasePath gives for eltavio_database, with one
     * table and the given user version, so opening it through Room starts the migrations from that
     * version.
     */
    private SQLiteDatabase oldDatabase(int version, String createTable) {
        File path = app.getDatabasePath("eltavio_database");
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL(createTable);
        // The user version is what Room compares with its schema version to choose the migrations
        // to run.
        db.setVersion(version);
        return db;
    }

    @Test
    public void versionOneDatabaseIsMigratedToEighteen() throws Exception {
        // Placed in a Pictures folder under the temporary root; after migration the test expects
        // it in AppStorage.getDirectory().
        File oldPhoto = new File(folder.newFolder("Pictures"), "p1.jpg");
        oldPhoto.createNewFile();
        // Version one schema: separate csv, pdf and txt URIs, and no uuid, refrigerator type or
        // logger manufacturer columns.
        SQLiteDatabase old = oldDatabase(1, "CREATE TABLE eltavio_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "timestamp INTEGER, location TEXT, device_id TEXT, csv_uri TEXT, pdf_uri TEXT, txt_uri TEXT, "
                + "photo_uris TEXT, facility TEXT, district TEXT, state TEXT, country TEXT, manufacturer TEXT, "
                + "model TEXT, is_working INTEGER, temperature REAL)");
        // A device ID with a Serial prefix and a txt URI; after migration the prefix is gone, the
        // logger manufacturer reads Berlinger and the txt URI is the only parse URI.
        old.execSQL("INSERT INTO eltavio_table (timestamp, device_id, txt_uri, photo_uris, manufacturer, is_working, "
                + "temperature) VALUES (1000, 'Serial: 123', 'file:///old/123_1.txt', '[]', 'Other', 1, 4.5)");
        old.execSQL("INSERT INTO eltavio_table (timestamp, device_id, photo_uris, manufacturer) VALUES "
                + "(2000, '40A36', '[\"" + Uri.fromFile(oldPhoto) + "\"]', 'Vestfrost')");
        old.execSQL("INSERT INTO eltavio_table (timestamp, device_id, photo_uris, pdf_uri, txt_uri) VALUES "
                + "(3000, '40A36', '[]', 'file:///old/40A36.pdf', 'file:///old/40A36.txt')");
        old.close();

        EltaVioDatabase db = EltaVioDatabase.getInstance(app);
        List<EltaVio> tags = onIo(() -> db.eltaVioDao().getAll());

        assertEquals(3, tags.size());
        // getAll returns newest first, so index 2 is the row with timestamp 1000 and index 0 the
        // one with 3000.
        EltaVio berlinger = tags.get(2);
        assertEquals("123", berlinger.deviceId);
        assertEquals("Berlinger", berlinger.loggerManufacturer);
        assertEquals("NotListed", berlinger.refrigeratorType);
        assertEquals(Collections.singletonList(Uri.parse("file:///old/123_1.txt")), berlinger.parseUris);
        assertEquals(4.5, berlinger.temperature, 0.0);
        assertTrue(berlinger.isWorking);
        assertFalse(berlinger.uuid.isEmpty());

        EltaVio withPhoto = tags.get(1);
        // The row with manufacturer Vestfrost comes out as Listed, while the row with Other came
        // out as NotListed.
        assertEquals("Listed", withPhoto.refrigeratorType);
        File moved = new File(AppStorage.getDirectory(), "p1.jpg");
        assertEquals(Collections.singletonList(Uri.fromFile(moved)), withPhoto.photoUris);
        assertTrue(moved.exists());

        // The row with timestamp 3000 had an empty photo list yet ends with p1.jpg like the
        // earlier row of device 40A36, and its pdf and txt URIs become data URIs, not parse URIs.
        EltaVio copied = tags.get(0);
        assertEquals("p1.jpg", copied.photoUris.get(0).getLastPathSegment());
        assertEquals(Arrays.asList(Uri.parse("file:///old/40A36.pdf"), Uri.parse("file:///old/40A36.txt")), copied.dataUris);
        assertTrue(copied.parseUris.isEmpty());
        // Each migrated row receives its own uuid.
        assertFalse(copied.uuid.equals(berlinger.uuid));
        // The contact table exists after migration and starts empty.
        assertTrue(onIo(() -> db.contactDao().getAll()).isEmpty());
    }

    @Test
    public void storedReasonTextsBecomeKeys() throws Exception {
        // Version fifteen schema, where the no-data reason and alarm explanation are stored as
        // free text.
        SQLiteDatabase old = oldDatabase(15, "CREATE TABLE eltavio_table (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "timestamp INTEGER, true_time INTEGER DEFAULT 0 NOT NULL, location TEXT, location_used TEXT, "
                + "device_id TEXT, csv_uri TEXT, pdf_uri TEXT, txt_uri TEXT, data_uris TEXT, parse_uri TEXT, "
                + "parse_uris TEXT, photo_uris TEXT, barcode_data TEXT, facility TEXT, district TEXT, state TEXT, "
                + "country TEXT, manufacturer TEXT, model TEXT, refrigerator_type TEXT, is_working INTEGER, "
                + "temperature REAL, no_data_reason TEXT, no_data_details TEXT, facility_manager TEXT, "
                + "facility_manager_phone TEXT, notes TEXT, logger_manufacturer TEXT, alarm_explanation TEXT, "
                + "gps_correction_used INTEGER DEFAULT 0 NOT NULL, unit_in_transit INTEGER DEFAULT 0 NOT NULL)");
        // Known text maps to keys: this row ends with manual_entry_no_data_store and
        // alarm_door_left_open; the next row's unknown texts become the other key with the text
        // kept as details, and alarm_unknown.
        old.execSQL("INSERT INTO eltavio_table (timestamp, no_data_reason, alarm_explanation) VALUES "
                + "(1000, 'Este equipo no almacena datos', 'Puerta abierta')");
        old.execSQL("INSERT INTO eltavio_table (timestamp, no_data_reason, alarm_explanation) VALUES "
                + "(2000, 'The fridge was moved', 'Aliens')");
        old.close();

        EltaVioDatabase db = EltaVioDatabase.getInstance(app);
        List<EltaVio> tags = onIo(() -> db.eltaVioDao().getAll());

        // Index 0 is the newer row, timestamp 2000.
        assertEquals("manual_entry_dialog_other", tags.get(0).noDataReason);
        assertEquals("The fridge was moved", tags.get(0).noDataDetails);
        assertEquals("alarm_unknown", tags.get(0).alarmExplanation);
        assertEquals("manual_entry_no_data_store", tags.get(1).noDataReason);
        assertEquals("alarm_door_left_open", tags.get(1).alarmExplanation);
    }

    @Test
    public void tagsAndContactsAreStoredReadAndDeleted() throws Exception {
        EltaVioDatabase db = EltaVioDatabase.getInstance(app);
        EltaVioDao dao = db.eltaVioDao();
        // The boolean argument is read back below as trueTime.
        EltaVio older = new EltaVio(new Date(1000), true);
        older.deviceId = "40A36";
        older.temperature = -2.5;
        // Nested barcode data and a Location must survive the round trip; of the location only the
        // longitude is checked.
        older.barcodeData = Collections.singletonList(new BarcodeData("/photos/b1.jpg", Arrays.asList("A1", "B2")));
        Location fix = new Location("gps");
        fix.setLatitude(-1.5);
        fix.setLongitude(36.8);
        older.location = fix;
        EltaVio newer = new EltaVio(new Date(5000), false);
        newer.dataUris = Collections.singletonList(Uri.parse("file:///data/40A36.pdf"));

        // insert returns the new row ID as a boxed long; the double cast unboxes then narrows it
        // for getById.
        int olderId = (int) (long) onIo(() -> dao.insert(older));
        onIo(() -> dao.insert(newer));

        EltaVio read = onIo(() -> dao.getById(olderId));
        assertEquals("40A36", read.deviceId);
        assertEquals(-2.5, read.temperature, 0.0);
        assertTrue(read.trueTime);
        assertEquals(Arrays.asList("A1", "B2"), read.barcodeData.get(0).getBarcodes());
        assertEquals(36.8, read.location.getLongitude(), 0.0);
        // locationUsed was never set, so it reads back null.
        assertNull(read.locationUsed);
        List<EltaVio> all = onIo(dao::getAll);
        assertEquals(Arrays.asList(5000L, 1000L), Arrays.asList(all.get(0).timestamp.getTime(), all.get(1).timestamp.getTime()));
        // findPdfUri picks the pdf out of the newer tag's dataUris.
        assertEquals(Uri.parse("file:///data/40A36.pdf"), all.get(0).findPdfUri());

        onIo(() -> {
            dao.delete(read);
            return null;
        });
        // getById on a deleted ID throws EmptyResultSetException rather than returning null.
        assertThrows(EmptyResultSetException.class, () -> onIo(() -> dao.getById(olderId)));

        ContactsDao contacts = db.contactDao();
        ContactEntity contact = new ContactEntity();
        contact.email = "nurse@example.org";
        int contactId = (int) (long) onIo(() -> contacts.insert(contact));
        onIo(() -> {
            // Only the flag is changed here; the reloaded copy below must show it set.
            contacts.setRecentlyUsed(contactId, true);
            return null;
        });
        List<ContactEntity> stored = onIo(contacts::getAll);
        assertEquals("nurse@example.org", stored.get(0).email);
        assertTrue(stored.get(0).recentlyUsed);
        onIo(() -> {
            contacts.delete(contactId);
            return null;
        });
        assertTrue(onIo(contacts::getAll).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tagListIsPublishedNewestFirst() throws Exception {
        EltaVioDatabase db = EltaVioDatabase.getInstance(app);
        onIo(() -> db.eltaVioDao().insert(new EltaVio(new Date(1000), false)));
        onIo(() -> db.eltaVioDao().insert(new EltaVio(new Date(9000), false)));

        // Observing forever makes the LiveData active, which starts its query.
        LiveData<List<EltaVio>> tagList = new EltaVioViewModel(app).tagList;
        tagList.observeForever(tags -> { });
        // Waits up to 500 rounds of 20 ms for the first value, idling the main looper each round
        // so a result posted to it is delivered.
        for (int i = 0; i < 500 && tagList.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(9000L, tagList.getValue().get(0).timestamp.getTime());

        EltaVioRepository repository = new EltaVioRepository(db);
        // runBlocking with FlowKt.first collects only the first emission of the repository flow,
        // driven from Java by passing the continuation through.
        List<EltaVio> first = (List<EltaVio>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(repository.eltaVioFlow, (Continuation) continuation));
        assertEquals(Arrays.asList(9000L, 1000L), Arrays.asList(first.get(0).timestamp.getTime(), first.get(1).timestamp.getTime()));
    }

    @Test
    public void fileDeleteTaskKeepsPhotosOtherTagsStillUse() throws Exception {
        EltaVioDatabase db = EltaVioDatabase.getInstance(app);
        File shared = folder.newFile("shared.jpg");
        File own = folder.newFile("own.jpg");
        EltaVio other = new EltaVio();
        other.photoUris = Collections.singletonList(Uri.fromFile(shared));
        onIo(() -> db.eltaVioDao().insert(other));
        com.obmero.fridgetagreader.data.EltaVioRepository repository = onIo(() -> new com.obmero.fridgetagreader.data.EltaVioRepository(app));
        onIo(() -> {
            // Both tasks get the same arguments; shared.jpg is still among a stored tag's photo
            // URIs and survives, while own.jpg is referenced by none and is deleted.
            new FileDeleteTask(repository, shared.getPath(), 42, 1).run();
            new FileDeleteTask(repository, own.getPath(), 42, 1).run();
            return null;
        });

        assertTrue(shared.exists());
        assertFalse(own.exists());
    }

    @Test
    public void reportStoreKeepsSixtyTagsDroppingTheSameLoggersOldestFirst() throws Exception {
        EltaVioDatabase db = EltaVioDatabase.getInstance(app);
        // A VaroApp attached to the Robolectric application is the context UriStreamFunction is
        // given.
        VaroApp varoApp = new VaroApp();
        varoApp.attachBaseContext(app);
        EltaVioRepository tags = new EltaVioRepository(db);
        EltaVioReportStore store = new EltaVioReportStore(new SimpleDateFormat("dd-MM-yyyy", Locale.US),
                new InProgressReportInteractor(new CurrentReportRepository(new UriStreamFunction(2, varoApp)), tags), tags,
                new ReportRepository(app, new SimpleDateFormat("dd-MM-yyyy", Locale.US), new PreferenceStore(app)));
        // One tag of logger A at timestamp 1, then 59 tags of logger B at timestamps 2 to 60, fill
        // the store to sixty.
        EltaVio otherLogger = new EltaVio(new Date(1), false);
        otherLogger.deviceId = "A";
        onIo(() -> store.saveEltaVio(otherLogger));
        for (int i = 2; i <= 60; i++) {
            EltaVio tag = new EltaVio(new Date(i), false);
            tag.deviceId = "B";
            onIo(() -> store.saveEltaVio(tag));
        }
        EltaVio newest = new EltaVio(new Date(100), false);
        newest.deviceId = "B";

        // A sixty-first save must drop one tag, and it is logger B's oldest at timestamp 2, not
        // the still older tag of logger A.
        onIo(() -> store.saveEltaVio(newest));

        assertEquals(60, (int) onIo(() -> db.eltaVioDao().count()));
        assertEquals("A", onIo(() -> store.getEltaVioById(otherLogger.id)).deviceId);
        // With timestamp 2 gone, logger B's oldest tag is the one at 3.
        assertEquals(3L, onIo(() -> db.eltaVioDao().findOldestForDevice("B")).timestamp.getTime());
        // Saving set newest.id, so the new tag can be read back by it.
        assertEquals(100L, onIo(() -> store.getEltaVioById(newest.id)).timestamp.getTime());
    }
}
