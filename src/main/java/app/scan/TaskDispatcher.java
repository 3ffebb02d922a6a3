package app.scan;

import B1.h0_2;

import N3.G4_2;
import N3.b7_2;
import N3.m0_2;
import N3.s7_2;
import N3.x4_2;

import O3.B2_2;
import O3.P4_2;
import O3.S4_2;
import O3.V4_2;
import O3.f3_2;
import O3.k3_2;
import O3.l3_2;
import O3.q3_2;

import android.animation.Animator;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.location.Address;
import android.location.Location;
import android.os.SystemClock;
import android.util.Log;

import app.barcode.BarcodeResult;
import app.barcode.EmitterListener;
import app.eltavio.sync.ReportRepository;
import app.reports.DeviceInfo;
import app.reports.ForwardingListener;
import app.reports.RefrigeratorLoader;
import app.reports.SaveReportCoroutine;
import app.reports.UsbValidationModel;
import app.ui.lambdas.DispatchingLambda;

import com.google.gson.JsonSyntaxException;
import com.obmero.fridgetagreader.data.entities.EmsValidation;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.FoundFile;
import com.obmero.fridgetagreader.data.entities.usb.LoggerData;
import com.obmero.fridgetagreader.presentation.fragments.FragmentStep2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.core.l1_2;

public final class TaskDispatcher implements c1.c_2, r3.a_2, L4.a_2, P6.y_2, P6.n_2, P6.j_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // c1.c_2
    public final void a() {
        Animator animator = (Animator) this.target;
        h0_2 operation = (h0_2) payload;
        K6.a_2.k(operation, "$operation");
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final void b(L4.c_2 provider) {
        L4.a_2 first = (L4.a_2) this.target;
        L4.a_2 second = (L4.a_2) payload;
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
                    Iterable iterable = (Iterable) payload;
                    q3.l_2 store = (q3.l_2) uploader.c;
                    store.getClass();
                    if (iterable.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + q3.l_2.t(iterable);
                        store.d().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    Map map = (Map) payload;
                    uploader.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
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
                        G6.a_2 frame = (G6.a_2) this.target;
                        k5.a_2 scanner = (k5.a_2) payload;
                        K6.a_2.k(frame, "$frame");
                        K6.a_2.k(scanner, "$this_detectBarcode");
                        byte[] imageBytes = frame.b;
                        C6.v_2 frameSize = frame.a;
                        int width = frameSize.a;
                        int height = frameSize.b;
                        int rotation = frame.c;
                        long startMs = SystemClock.elapsedRealtime();
                        x4_2.g(imageBytes);
                        ByteBuffer byteBuffer = ByteBuffer.wrap(imageBytes);
                        p5.a_2 inputImage = new p5.a_2(byteBuffer, width, height, rotation);
                        int length = imageBytes.length;
                        S4_2 logger;
                        synchronized (V4_2.class) {
                            byte flags = (byte) ((byte) 1 | 2);
                            if (flags != 3) {
                                StringBuilder builder = new StringBuilder();
                                if ((flags & 1) == 0) {
                                    builder.append(" enableFirelog");
                                }
                                if ((flags & 2) == 0) {
                                    builder.append(" firelogEventType");
                                }
                                String message = "Missing required properties:".concat(builder.toString());
                                throw new IllegalStateException(message);
                            }
                            logger = V4_2.u(new P4_2("vision-common", true, 1));
                        }
                        long durationMs = SystemClock.elapsedRealtime() - startMs;
                        q3_2 eventType = q3_2.INPUT_IMAGE_CONSTRUCTION;
                        logger.getClass();
                        long nowMs = SystemClock.elapsedRealtime();
                        HashMap lastLogTimes = logger.i;
                        // Logs the image construction at most once every 30 seconds
                        if (lastLogTimes.get(eventType) == null
                                || nowMs - (Long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                            lastLogTimes.put(eventType, nowMs);
                            l1_2 details = new l1_2();
                            details.c = f3_2.NV21;
                            details.b = k3_2.BYTEARRAY;
                            details.d = length & 0x7fffffff;
                            details.f = height & 0x7fffffff;
                            details.e = width & 0x7fffffff;
                            details.a = 0x7fffffffffffffffL & durationMs;
                            details.g = rotation & 0x7fffffff;
                            l3_2 imageInfo = new l3_2(details);
                            O3.i_2 event = new O3.i_2();
                            event.c = imageInfo;
                            j3.l_2 wrappedEvent = new j3.l_2(event);
                            U3.q_2 versionTask = logger.e;
                            String version = versionTask.h() ? (String) versionTask.f() : y3.i_2.c.a(logger.g);
                            Object executorState = i5.e_2.b;
                            i5.l_2.INSTANCE.execute(new m.g_2(logger, wrappedEvent, eventType, version, 2));
                        }
                        U3.q_2 task = ((o5.a_2) scanner).P(inputImage);
                        DispatchingLambda onResult = new DispatchingLambda(18, emitter);
                        ForwardingListener onSuccess = new ForwardingListener(5, onResult);
                        U3.p_2 executor = U3.i_2.a;
                        task.c(executor, onSuccess);
                        task.a(executor, new EmitterListener(emitter));
                        task.b(executor, new EmitterListener(emitter));
                        return;
                    }
                default:
                    {
                        G6.a_2 frame = (G6.a_2) this.target;
                        List barcodes = (List) payload;
                        K6.a_2.k(frame, "$this_asBarcodeResult");
                        C6.v_2 frameSize = frame.a;
                        K6.a_2.k(barcodes, "$barcodes");
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            byte[] imageBytes = frame.b;
                            YuvImage image = new YuvImage(imageBytes, 17, frameSize.a, frameSize.b, null);
                            image.compressToJpeg(new Rect(0, 0, frameSize.a, frameSize.b), 100, stream);
                            Bitmap bitmap = null;
                            try {
                                bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
                                if (bitmap != null) {
                                    Matrix matrix = new Matrix();
                                    matrix.postRotate((float) frame.c - 180);
                                    Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                            bitmap.getHeight(), matrix, true);
                                    K6.a_2.j(rotated, "createBitmap(...)");
                                    Iterable iterable = (Iterable) barcodes;
                                    int capacity = n7.n_2.s(iterable);
                                    ArrayList rawValues = new ArrayList<>(capacity);
                                    for (m5.a_2 barcode : (Iterable<m5.a_2>) iterable) {
                                        o5.j_2 source = (o5.j_2) barcode.a;
                                        int sourceKind = source.a;
                                        z3.a_2 sourceValue = source.b;
                                        String rawValue;
                                        switch (sourceKind) {
                                            case 0:
                                                rawValue = ((s7_2) sourceValue).v;
                                                break;
                                            default:
                                                rawValue = ((b7_2) sourceValue).u;
                                                break;
                                        }
                                        rawValues.add(rawValue);
                                    }
                                    emitter.g(new BarcodeResult(rawValues, rotated));
                                }
                            } catch (Throwable e) {
                                emitter.e(e);
                            } finally {
                                if (bitmap != null) {
                                    bitmap.recycle();
                                }
                            }
                        } catch (Throwable e) {
                            m0_2.b(stream, e);
                            throw e;
                        }
                        m0_2.b(stream, null);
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
        K6.a_2.k(data, "$data");
        K6.a_2.k(model, "this$0");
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
            if (EmsDevice.syncDataPattern().b(file.getFileName())) {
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
            if (EmsDevice.currentDataPattern().b(file.getFileName())) {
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
            if (EmsDevice.pdfPattern().b(file.getFileName())) {
                pdfFiles.add(element);
            }
        }
        int pdfCount = pdfFiles.size();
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
        if (pdfCount == 1) {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Satisfied,
                    "PDF file name is formatted correctly!", "4.5.14"));
        }
        if (data.getDataHistoryFolderName() == null) {
            emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Info, "DATA_HISTORY folder not found",
                    "4.5.14"));
        } else {
            String folderName = data.getDataHistoryFolderName();
            K6.a_2.k(folderName, "<this>");
            if (folderName.compareTo("DATA_HISTORY") != 0) {
                emitter.f(UsbValidationModel.createItem(EmsValidation.Severity.Unsatisfied,
                        "DATA_HISTORY folder expected but found '" + data.getDataHistoryFolderName() + "'!",
                        "4.5.14"));
            }
        }
    }

    @Override
    public final void i(Y6.d_2 emitter) {
        try {
            m7.m_2 unit = m7.m_2.a;
            int kind = this.kind;
            Object payload = this.payload;
            Object target = this.target;
            String responseBody = null;
            switch (kind) {
                case 4:
                    {
                        ReportRepository repository = (ReportRepository) target;
                        String name = (String) payload;
                        Y4.n_2 companion = ReportRepository.Companion;
                        K6.a_2.k(repository, "this$0");
                        K6.a_2.k(name, "$name");
                        AssetManager assetManager = repository.context.getAssets();
                        InputStream stream;
                        String text;
                        if (assetManager != null && (stream = assetManager.open(name)) != null) {
                            try {
                                Charset charset = G7.a_2.a;
                                text = K6.a_2.A(new InputStreamReader(stream, charset));
                            } catch (Throwable e) {
                                m0_2.b(stream, e);
                                throw e;
                            }
                            m0_2.b(stream, null);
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
                        K6.a_2.k(deviceInfo, "this$0");
                        K6.a_2.k(notes, "$notes");
                        j6.a_2.m(G4_2.a(I7.M_2.b), null, null, new SaveReportCoroutine(deviceInfo, notes, emitter, null),
                                3);
                        return;
                    }
                case 7:
                    {
                        RefrigeratorLoader refrigeratorLoader = (RefrigeratorLoader) target;
                        String name = (String) payload;
                        K6.a_2.k(refrigeratorLoader, "this$0");
                        K6.a_2.k(name, "$name");
                        AssetManager assetManager = refrigeratorLoader.context.getAssets();
                        InputStream stream;
                        String text;
                        if (assetManager != null && (stream = assetManager.open(name)) != null) {
                            try {
                                Charset charset = G7.a_2.a;
                                text = K6.a_2.A(new InputStreamReader(stream, charset));
                            } catch (Throwable e) {
                                m0_2.b(stream, e);
                                throw e;
                            }
                            m0_2.b(stream, null);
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
                        FragmentStep2 step = (FragmentStep2) target;
                        Location location = (Location) payload;
                        int marker = FragmentStep2.INIT_MARKER;
                        K6.a_2.k(step, "this$0");
                        K6.a_2.k(location, "$location");
                        F.C_2 geocoder = step.geocoder;
                        if (geocoder == null) {
                            K6.a_2.J("geocoder");
                            throw null;
                        }
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        String baseUrl = A3.b_2.p(new StringBuilder(), (String) geocoder.c, "reverse?");
                        String key = (String) geocoder.d;
                        String query = "format=json&accept-language=" + ((Locale) geocoder.b).getLanguage()
                                + "&lat=" + latitude + "&lon=" + longitude;
                        String url = (key != null ? baseUrl + "key=" + key + "&" : baseUrl) + query;
                        // The API key is masked in the log output
                        Log.d("BONUSPACK", "GeocoderNominatim::getFromLocation:"
                                + (key != null ? baseUrl + "key=***&" : baseUrl) + query);
                        String userAgent = (String) geocoder.e;
                        d8.y_2 response;
                        try {
                            v5.b_2 requestBuilder = new v5.b_2(13);
                            requestBuilder.j(url);
                            if (userAgent != null) {
                                j2.c_2 headers = (j2.c_2) requestBuilder.v;
                                headers.getClass();
                                j2.c_2.t("User-Agent", userAgent);
                                headers.p("User-Agent", userAgent);
                            }
                            if (x8.a_2.e == null) {
                                d8.s_2 clientBuilder = new d8.s_2();
                                TimeUnit unitMs = TimeUnit.MILLISECONDS;
                                clientBuilder.s = e8.c_2.d(3000L, unitMs);
                                clientBuilder.t = e8.c_2.d(10000L, unitMs);
                                x8.a_2.e = new d8.t_2(clientBuilder);
                            }
                            d8.t_2 client = x8.a_2.e;
                            d8.w_2 request = requestBuilder.a();
                            client.getClass();
                            d8.v_2 call = new d8.v_2(client, request, false);
                            call.v = (d8.l_2) client.y.u;
                            response = call.a();
                            int code = response.v;
                            Integer statusCode = code;
                            if (code != 200) {
                                Log.e("BONUSPACK", "Invalid response from server: " + statusCode.toString());
                            }
                        } catch (IOException e) {
                            response = null;
                            e.printStackTrace();
                        }
                        if (response != null) {
                            try {
                                // Lets the compiler accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                d8.A_2 body = response.z;
                                body.getClass();
                                n8.g_2 source = ((d8.z_2) body).v;
                                String text;
                                try {
                                    text = source.j0(e8.c_2.b(source, body.d()));
                                } finally {
                                    e8.c_2.e(source);
                                }
                                responseBody = text;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (responseBody == null) {
                            throw new IOException();
                        }
                        ArrayList addresses;
                        try {
                            Address address = geocoder.d(B2_2.a(responseBody).p());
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
        throw (T) thrown;
    }
}
