/*
 * Runs several unrelated callback and background jobs from one class, where kind picks the branch
 * and target and payload are cast to whatever that branch needs. d() turns camera frames into ML
 * Kit barcode lists or into a rotated bitmap plus raw values. g() checks files found on a USB
 * logger and emits one validation item per check. i() reads text assets, launches report emailing,
 * or reverse-geocodes a location over HTTP. c() deletes stored events or records counts. Results
 * go to the Y6.d_2 passed in, and checked exceptions leave through sneakyThrow.
 */
package app.scan;

import B1.h0_2;

import android.animation.Animator;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.location.Address;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import app.eltavio.sync.ReportRepository;
import app.reports.DeviceInfo;
import app.reports.RefrigeratorLoader;
import app.reports.SaveReportCoroutineKt;
import app.reports.UsbValidationModel;

import barcode.result.BarcodeResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.obmero.fridgetagreader.data.entities.EmsValidation;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.FoundFile;
import com.obmero.fridgetagreader.data.entities.usb.LoggerData;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2;

import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.preview.Frame;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;


public final class TaskDispatcher implements c1.c_2, r3.a_2, L4.a_2, P6.y_2, P6.n_2, P6.j_2 {
    /**
     * Selects the branch inside c(), d() and i(); a(), b() and g() never read it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order is target, kind, payload, which differs from the field order.
     */
    public TaskDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // c1.c_2
    public final void a() {
        Animator animator = (Animator) this.target;
        h0_2 operation = (h0_2) payload;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // end() jumps the animator to its final values instead of leaving it partway.
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final void b(L4.c_2 provider) {
        L4.a_2 first = (L4.a_2) this.target;
        L4.a_2 second = (L4.a_2) payload;
        // Both receive the same provider, target first and payload second.
        first.b(provider);
        second.b(provider);
    }

    @Override // r3.a_2
    public final Object c() {
        int kind = this.kind;
        Object payload = this.payload;
        p3.j_2 uploader = (p3.j_2) this.target;
        switch (kind) {
            case 1:
                {
                    // Kind 1 reads payload as the ids of events to delete.
                    Iterable iterable = (Iterable) payload;
                    q3.l_2 store = (q3.l_2) uploader.c;
                    store.getClass();
                    // An empty id collection compiles and executes no statement at all.
                    if (iterable.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + q3.l_2.t(iterable);
                        // The ids are formatted into the SQL text by q3.l_2.t, and the statement
                        // runs on store.d().
                        store.d().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    // Any other kind reads payload as a map from key to Integer count; each entry
                    // is stored on uploader.i as a p3.h_2 with reason INVALID_PAYLOD, so {"k": 3}
                    // yields one record with count 3 and key "k".
                    Map map = (Map) payload;
                    uploader.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Unboxing a null value here throws a NullPointerException.
                        long count = ((Integer) entry.getValue()).intValue();
                        n3.c_2 reason = n3.c_2.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        q3.l_2 store = (q3.l_2) uploader.i;
                        store.getClass();
                        store.l(new p3.h_2(count, key, reason));
                    }
                    return null;
                }
        }
    }

    public final void d(Y6.d_2 emitter) {
        try {
            switch (kind) {
                case 8:
                    {
                        Frame frame = (Frame) this.target;
                        BarcodeScanner scanner = (BarcodeScanner) payload;
                        Intrinsics.checkNotNullParameter(frame, "$frame");
                        Intrinsics.checkNotNullParameter(scanner, "$this_detectBarcode");
                        byte[] imageBytes = frame.getImage();
                        Resolution frameSize = frame.getSize();
                        int width = frameSize.getWidth();
                        int height = frameSize.getHeight();
                        int rotation = frame.getRotation();
                        // The bytes are declared NV21 and the frame rotation is passed along, so
                        // ML Kit applies the rotation itself.
                        InputImage inputImage = InputImage.fromByteArray(imageBytes, width, height, rotation,
                                InputImage.IMAGE_FORMAT_NV21);
                        Task<List<Barcode>> task = scanner.process(inputImage);
                        // All three listeners run on the main thread, so the emitter is called
                        // from there and not from ML Kit's worker.
                        Executor executor = TaskExecutors.MAIN_THREAD;
                        // Found codes are the result; none ends the scan empty
                        task.addOnSuccessListener(executor, found -> {
                            if (!found.isEmpty()) {
                                emitter.g(found);
                            } else {
                                emitter.a();
                            }
                        });
                        // A cancelled task calls emitter.a, the same call made for an empty
                        // result.
                        task.addOnFailureListener(executor, emitter::e);
                        task.addOnCanceledListener(executor, emitter::a);
                        // Returns at once; the emitter is called later from the listeners.
                        return;
                    }
                default:
                    {
                        Frame frame = (Frame) this.target;
                        List barcodes = (List) payload;
                        Intrinsics.checkNotNullParameter(frame, "$this_asBarcodeResult");
                        Resolution frameSize = frame.getSize();
                        Intrinsics.checkNotNullParameter(barcodes, "$barcodes");
                        // The default kind compresses the frame to JPEG at quality 100 in memory
                        // and decodes it back, to get a Bitmap that a Matrix can rotate.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            byte[] imageBytes = frame.getImage();
                            YuvImage image = new YuvImage(imageBytes, ImageFormat.NV21, frameSize.getWidth(), frameSize.getHeight(), null);
                            image.compressToJpeg(new Rect(0, 0, frameSize.getWidth(), frameSize.getHeight()), 100, stream);
                            Bitmap bitmap = null;
                            try {
                                bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
                                // If decoding fails, decodeByteArray returns null and this branch
                                // calls the emitter not at all.
                                if (bitmap != null) {
                                    Matrix matrix = new Matrix();
                                    // The rotation is negated; for rotation 90, a 640x480 bitmap
                                    // becomes 480x640.
                                    matrix.postRotate((float) -frame.getRotation());
                                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                            bitmap.getHeight(), matrix, true);
                                    Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
                                    // createBitmap can return the source itself when the matrix
                                    // changes nothing, as with rotation 0; clearing bitmap then
                                    // stops the finally block from recycling the bitmap being
                                    // emitted.
                                    if (rotated == bitmap) {
                                        bitmap = null;
                                    }
                                    Iterable iterable = (Iterable) barcodes;
                                    // The list is presized to the collection size, or 10 for a
                                    // plain iterable.
                                    int capacity = iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
                                    ArrayList rawValues = new ArrayList<>(capacity);
                                    for (Barcode barcode : (Iterable<Barcode>) iterable) {
                                        // getRawValue can return null, so rawValues may hold null
                                        // entries.
                                        rawValues.add(barcode.getRawValue());
                                    }
                                    emitter.g(new BarcodeResult(rawValues, rotated));
                                }
                            } catch (Throwable e) {
                                // Failures after JPEG conversion go to the emitter instead of
                                // propagating, and the finally block still recycles the unrotated
                                // source.
                                emitter.e(e);
                            } finally {
                                if (bitmap != null) {
                                    bitmap.recycle();
                                }
                            }
                        } catch (Throwable e) {
                            // Failures during JPEG conversion close the stream and rethrow, ending
                            // in sneakyThrow.
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(stream, null);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void g(Y6.d_2 emitter) {
        LoggerData data = (LoggerData) this.target;
        UsbValidationModel model = (UsbValidationModel) payload;
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(model, "this$0");
        // Files whose parent directory G7.q_2.Y accepts are counted; 11 such files give an
        // Unsatisfied item naming the count, while exactly 10 still gives Satisfied.
        Iterable filterFiles = (Iterable) data.getFoundFiles();
        ArrayList rootFiles = new ArrayList<>();
        for (Object element : filterFiles) {
            if (G7.q_2.Y(((FoundFile) element).getParentDirectory())) {
                rootFiles.add(element);
            }
        }
        int size = rootFiles.size();
        if (size > 10) {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Unsatisfied,
                    "More than 10 (" + size + ") files found in the root directory!", "4.5.12"));
        } else {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Satisfied,
                    "No more than 10 files found in the root directory", "4.5.12"));
        }
        filterFiles = (Iterable) data.getFoundFiles();
        ArrayList syncFiles = new ArrayList<>();
        for (Object element : filterFiles) {
            FoundFile file = (FoundFile) element;
            EmsDevice.Companion.getClass();
            // The sync, current and PDF checks share one rule against their EmsDevice.Companion
            // pattern: no match is Unsatisfied, one match is Satisfied, and two or more is a
            // Warning with the count.
            if (EmsDevice.Companion.getSYNC_DATA_FILE_PATTERN().matches(file.getFileName())) {
                syncFiles.add(element);
            }
        }
        int syncCount = syncFiles.size();
        if (syncCount != 0) {
            if (syncCount != 1) {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Warning,
                        "Multiple (" + syncCount + ") Sync Data files found", "4.5.12"));
            } else {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Satisfied, "Sync Data file found",
                        "4.5.12"));
            }
        } else {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Unsatisfied, "Sync Data file missing!",
                    "4.5.12"));
        }
        filterFiles = (Iterable) data.getFoundFiles();
        ArrayList currentFiles = new ArrayList<>();
        for (Object element : filterFiles) {
            FoundFile file = (FoundFile) element;
            EmsDevice.Companion.getClass();
            if (EmsDevice.Companion.getCURRENT_DATA_FILE_PATTERN().matches(file.getFileName())) {
                currentFiles.add(element);
            }
        }
        int currentCount = currentFiles.size();
        if (currentCount != 0) {
            if (currentCount != 1) {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Warning,
                        "Multiple (" + currentCount + ") Current Data files found", "4.5.12"));
            } else {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Satisfied, "Current Data file found",
                        "4.5.12"));
            }
        } else {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Unsatisfied, "Current Data file missing!",
                    "4.5.12"));
        }
        filterFiles = (Iterable) data.getFoundFiles();
        ArrayList pdfFiles = new ArrayList<>();
        for (Object element : filterFiles) {
            FoundFile file = (FoundFile) element;
            EmsDevice.Companion.getClass();
            if (EmsDevice.Companion.getPDF_DATA_FILE_PATTERN().matches(file.getFileName())) {
                pdfFiles.add(element);
            }
        }
        int pdfCount = pdfFiles.size();
        // PDF items carry the label 4.5.14, while the earlier checks use 4.5.12.
        if (pdfCount != 0) {
            if (pdfCount != 1) {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Warning,
                        "Multiple (" + pdfCount + ") PDF files found", "4.5.14"));
            } else {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Satisfied, "PDF file found!", "4.5.14"));
            }
        } else {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Unsatisfied, "PDF file missing!", "4.5.14"));
        }
        // One PDF therefore produces two Satisfied items.
        if (pdfCount == 1) {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Satisfied,
                    "PDF file name is formatted correctly!", "4.5.14"));
        }
        // A missing folder is reported only as Info.
        if (data.getDataHistoryFolderName() == null) {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Info, "DATA_HISTORY folder not found",
                    "4.5.14"));
        } else {
            String folderName = data.getDataHistoryFolderName();
            Intrinsics.checkNotNullParameter(folderName, "<this>");
            // The comparison is exact and case-sensitive, so "data_history" is Unsatisfied, while
            // an exact match adds no item.
            if (folderName.compareTo("DATA_HISTORY") != 0) {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Unsatisfied,
                        "DATA_HISTORY folder expected but found '" + data.getDataHistoryFolderName() + "'!",
                        "4.5.14"));
            }
        }
        // Called once, after every item above has been emitted.
        emitter.a();
    }

    @Override
    public final void i(Y6.d_2 emitter) {
        try {
            // The asset branches set unit to null when no text was read, which turns into an
            // IOException below.
            Unit unit = Unit.INSTANCE;
            int kind = this.kind;
            Object payload = this.payload;
            Object target = this.target;
            String responseBody = null;
            switch (kind) {
                case 4:
                    {
                        ReportRepository repository = (ReportRepository) target;
                        String name = (String) payload;
                        Intrinsics.checkNotNullParameter(repository, "this$0");
                        Intrinsics.checkNotNullParameter(name, "$name");
                        AssetManager assetManager = repository.context.getAssets();
                        InputStream stream;
                        String text;
                        // open() throws an IOException for an unknown asset name, which leaves
                        // through the outer catch.
                        if (assetManager != null && (stream = assetManager.open(name)) != null) {
                            try {
                                Charset charset = Charsets.UTF_8;
                                // Reads the whole asset as one UTF-8 string; closeFinally closes
                                // the stream on both success and failure.
                                text = TextStreamsKt.readText(new InputStreamReader(stream, charset));
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(stream, null);
                        } else {
                            text = null;
                        }
                        if (text != null) {
                            emitter.g(text);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            throw new IOException();
                        }
                        return;
                    }
                case 5:
                    {
                        DeviceInfo deviceInfo = (DeviceInfo) target;
                        String notes = (String) payload;
                        Intrinsics.checkNotNullParameter(deviceInfo, "this$0");
                        Intrinsics.checkNotNullParameter(notes, "$notes");
                        // Kind 5 only launches a coroutine on the IO dispatcher and returns;
                        // saveReportEmail receives the emitter, so i() returning says nothing
                        // about whether the report finished.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> SaveReportCoroutineKt.saveReportEmail(deviceInfo, notes,
                                        emitter, continuation));
                        return;
                    }
                case 7:
                    {
                        // Kind 7 repeats the kind 4 asset read, using RefrigeratorLoader's
                        // context.
                        RefrigeratorLoader refrigeratorLoader = (RefrigeratorLoader) target;
                        String name = (String) payload;
                        Intrinsics.checkNotNullParameter(refrigeratorLoader, "this$0");
                        Intrinsics.checkNotNullParameter(name, "$name");
                        AssetManager assetManager = refrigeratorLoader.context.getAssets();
                        InputStream stream;
                        String text;
                        if (assetManager != null && (stream = assetManager.open(name)) != null) {
                            try {
                                Charset charset = Charsets.UTF_8;
                                text = TextStreamsKt.readText(new InputStreamReader(stream, charset));
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(stream, null);
                        } else {
                            text = null;
                        }
                        if (text != null) {
                            emitter.g(text);
                        } else {
                            unit = null;
                        }
                        if (unit == null) {
                            throw new IOException();
                        }
                        return;
                    }
                default:
                    {
                        // The default kind reverse-geocodes the location.
                        FragmentStep2 step = (FragmentStep2) target;
                        Location location = (Location) payload;
                        Intrinsics.checkNotNullParameter(step, "this$0");
                        Intrinsics.checkNotNullParameter(location, "$location");
                        F.C_2 geocoder = step.geocoder;
                        if (geocoder == null) {
                            // Thrown when geocoder was never set on the fragment; the throw null
                            // after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("geocoder");
                            throw null;
                        }
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        String baseUrl = A3.b_2.p(new StringBuilder(), (String) geocoder.c, "reverse?");
                        String key = (String) geocoder.d;
                        String query = "format=json&accept-language=" + ((Locale) geocoder.b).getLanguage()
                                + "&lat=" + latitude + "&lon=" + longitude;
                        // With no key, language "en", latitude 52.5 and longitude 13.4, the URL is
                        // the base followed by
                        // "reverse?format=json&accept-language=en&lat=52.5&lon=13.4"; a key is
                        // inserted as "key=...&" right after "reverse?".
                        String url = (key != null ? baseUrl + "key=" + key + "&" : baseUrl) + query;
                        // The API key is masked in the log output
                        Log.d("BONUSPACK", "GeocoderNominatim::getFromLocation:"
                                + (key != null ? baseUrl + "key=***&" : baseUrl) + query);
                        String userAgent = (String) geocoder.e;
                        HttpURLConnection response;
                        try {
                            response = (HttpURLConnection) new URL(url).openConnection();
                            if (userAgent != null) {
                                response.setRequestProperty("User-Agent", userAgent);
                            }
                            // Connecting times out after 3 seconds and reading after 10 seconds.
                            response.setConnectTimeout(3000);
                            response.setReadTimeout(10000);
                            int code = response.getResponseCode();
                            Integer statusCode = code;
                            // A non-200 code is only logged and the body is still read below; for
                            // codes of 400 and up getInputStream throws, leaving responseBody
                            // null.
                            if (code != 200) {
                                Log.e("BONUSPACK", "Invalid response from server: " + statusCode.toString());
                            }
                        } catch (IOException e) {
                            // A failed connection leaves response null, which becomes an
                            // IOException further down.
                            response = null;
                            e.printStackTrace();
                        }
                        if (response != null) {
                            try {
                                // Lets the compiler accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                String text;
                                try {
                                    text = TextStreamsKt.readText(new InputStreamReader(response.getInputStream(),
                                            Charsets.UTF_8));
                                } finally {
                                    // Disconnects whether reading succeeds or fails.
                                    response.disconnect();
                                }
                                responseBody = text;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Every failure above ends here as a bare IOException, with no cause
                        // attached.
                        if (responseBody == null) {
                            throw new IOException();
                        }
                        ArrayList addresses;
                        try {
                            // The list holds at most one address and is empty when geocoder.d
                            // returns null; JSON that parses but is not an object fails
                            // getAsJsonObject with an IllegalStateException, which is not
                            // converted and leaves through sneakyThrow.
                            Address address = geocoder.d(JsonParser.parseString(responseBody).getAsJsonObject());
                            addresses = new ArrayList<>(1);
                            if (address != null) {
                                addresses.add(address);
                            }
                        } catch (JsonSyntaxException e) {
                            throw new IOException();
                        }
                        emitter.g(addresses);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable, checked or not, is rethrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
