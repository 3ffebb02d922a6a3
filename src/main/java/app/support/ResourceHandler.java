/*
 * Bundles many unrelated roles into one class. Each constructor fixes kind and target, and each
 * method casts target to the type its role needs, so a method called on an instance built for
 * another role fails with ClassCastException. The header methods treat target as a flat name/value
 * list, and the cache methods build file names and write streams under a Context's cache
 * directory. The kind-27 constructor and getLogger form a logger factory whose shared settings are
 * read once. Other roles track pointer changes in a LongArrayMap, pool buffers in a bounded queue,
 * query a content provider client, or stack combined S_2 pieces in a deque.
 */
package app.support;

import scan.FragmentRegistry;
import scan.PendingLaunch;
import app.scan.TextChangeTarget;

import pages.FragmentHolder;
import pages.PageCallback;

import events.EventSink;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.w_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S_2;
import com.google.gson.JsonIOException;
import com.obmero.fridgetagreader.data.EltaVioDao;

import view.InsetValues;
import view.InsetsListener;

import appcompat.CompatDelegate;
import appcompat.KoinModuleRegistry;

import accessibility.ViewCommand;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import pointer.PointerChange;
import pointer.PointerEventBatch;
import pointer.PointerSnapshot;
import pointer.PositionMapper;
import pointer.RawPointerData;
import pointer.RawPointerEvent;

import menu.MenuCallback;
import menu.MenuModel;

import pager.PageListener;

import reporting.ErrorReport;

import collection.LongArrayMap;
import collection.Sentinels;

import arrays.LongSearch;

import loaders.ByteConverter;
import loaders.ContentUriLoader;
import loaders.DataLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceModelLoader;
import loaders.UriFetcherFactory;

import reflect.InstanceSupplier;

import emoji.TextViewHelper;

import provider.ProviderQuery;

import result.ResultCallback;
import result.ResultData;

import profiles.InstallDiagnostics;

import logapi.LogProvider;
import logapi.NamedLogger;

import logging.ConsoleLogger;
import logging.LogSettings;
import logging.OutputTarget;
import logging.ResourceOpener;

import http.HttpUtil;

import androidx.core.util.Preconditions;

import platform.HostView;

import bars.BottomBar;

import buffers.PooledBuffer;

/**
 * Multi-purpose handler: {@code kind} selects the role an instance plays and
 * {@code target} holds the state that role works on.
 */
public class ResourceHandler implements MenuCallback, PageListener, ProviderQuery, ViewCommand, ResultCallback, InstallDiagnostics, ByteConverter, LoaderFactory, UriFetcherFactory, PageCallback, InstanceSupplier, InsetsListener, EventSink, LogProvider {

    /**
     * Its runtime type depends on the constructor: a deque for kinds 11 and 19, a list for 25, a
     * logger map for 27, a ByteBuffer for 15, a provider client for 5.
     */
    public final Object target;
    /**
     * Only createDecoder (13) and toString (16) branch on this value; all other methods rely on
     * the type of target alone.
     */
    public int kind;

    /**
     * Kind 22 keeps the given class as target.
     */
    public ResourceHandler(Class type) {
        this(22, type);
    }

    /**
     * Kind 19, with an empty deque as target.
     */
    public ResourceHandler() {
        this.kind = 19;
        target = new ArrayDeque<>();
    }

    /**
     * Stores the pair as given, so the caller must pick a target of the type that the methods for
     * that kind cast to.
     */
    public ResourceHandler(int id, Object o) {
        this.kind = id;
        this.target = o;
    }

    /**
     * Kind 7; a null view is rejected before it is wrapped.
     */
    public ResourceHandler(TextView textView) {
        this.kind = 7;
        Preconditions.checkNotNull(textView, "textView cannot be null");
        target = new TextViewHelper(textView);
    }

    /**
     * Picks target from the kind: 11 gives an empty deque, 25 a list with room for 20, and 27 a
     * logger cache plus the shared logger setup. Any other value gives a LongArrayMap built from
     * null.
     */
    public ResourceHandler(int i) throws FileNotFoundException, IOException {
        this.kind = i;
        if (kind != 11) {
            if (kind != 25) {
                String logFile = null;
                if (kind != 27) {
                    target = new LongArrayMap(null);
                    return;
                } else {
                    ConcurrentHashMap<String, NamedLogger> concurrentHashMap = new ConcurrentHashMap<>();
                    this.target = concurrentHashMap;
                    // One-time setup of the shared logger settings from system properties and the properties file
                    if (!ConsoleLogger.initialized) {
                        // The flag is set before anything is read, so every later kind-27
                        // construction skips this block, even if a step below throws.
                        ConsoleLogger.initialized = true;
                        LogSettings config = ConsoleLogger.config;
                        // getClass() makes a null shared config fail at once with
                        // NullPointerException.
                        config.getClass();
                        ResourceOpener opener = new ResourceOpener();
                        // Opens the properties resource with privileged access. A null stream
                        // leaves the properties empty, so only system properties and defaults
                        // apply.
                        InputStream stream = (InputStream) AccessController.doPrivileged(opener);
                        Properties properties = config.properties;
                        if (stream != null) {
                            // I/O failures while loading are swallowed after the stream is closed;
                            // any other Throwable closes the stream and propagates.
                            try {
                                properties.load(stream);
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                            } catch (IOException ignored) {
                                try {
                                    stream.close();
                                } catch (IOException closeFailure) {
                                }
                            } catch (Throwable e) {
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                                throw e;
                            }
                        }
                        // Each string setting read here prefers the system property over the
                        // properties file. A SecurityException while reading the system property
                        // counts as unset.
                        String defLog = null;
                        try {
                            defLog = System.getProperty("org.slf4j.simpleLogger.defaultLogLevel");
                        } catch (SecurityException ignored) {
                        }
                        if (defLog == null) {
                            defLog = properties.getProperty("org.slf4j.simpleLogger.defaultLogLevel");
                        }
                        if (defLog != null) {
                            config.defaultLevel = LogSettings.parseLevel(defLog);
                        }
                        config.showLogName = config.getBoolean("org.slf4j.simpleLogger.showLogName", true);
                        config.showShortLogName = config.getBoolean("org.slf4j.simpleLogger.showShortLogName", false);
                        config.showDateTime = config.getBoolean("org.slf4j.simpleLogger.showDateTime", false);
                        config.showThreadName = config.getBoolean("org.slf4j.simpleLogger.showThreadName", true);
                        config.showThreadId = config.getBoolean("org.slf4j.simpleLogger.showThreadId", false);
                        String dateTimeFormatStr = null;
                        try {
                            dateTimeFormatStr = System.getProperty("org.slf4j.simpleLogger.dateTimeFormat");
                        } catch (SecurityException ignored) {
                        }
                        if (dateTimeFormatStr == null) {
                            dateTimeFormatStr = properties.getProperty("org.slf4j.simpleLogger.dateTimeFormat");
                        }
                        LogSettings.dateTimeFormat = dateTimeFormatStr != null ? dateTimeFormatStr : null;
                        config.levelInBrackets = config.getBoolean("org.slf4j.simpleLogger.levelInBrackets", false);
                        String warnString = null;
                        try {
                            warnString = System.getProperty("org.slf4j.simpleLogger.warnLevelString");
                        } catch (SecurityException ignored) {
                        }
                        if (warnString == null) {
                            warnString = properties.getProperty("org.slf4j.simpleLogger.warnLevelString");
                        }
                        // With neither source set, logFile keeps whatever value config already
                        // held.
                        String defaultLogFile = config.logFile;
                        try {
                            logFile = System.getProperty("org.slf4j.simpleLogger.logFile");
                        } catch (SecurityException ignored) {
                        }
                        if (logFile == null) {
                            logFile = properties.getProperty("org.slf4j.simpleLogger.logFile");
                        }
                        config.logFile = logFile != null ? logFile : defaultLogFile;
                        boolean cacheFile = config.getBoolean("org.slf4j.simpleLogger.cacheOutputStream", false);
                        logFile = config.logFile;
                        OutputTarget outputTarget;
                        // The values System.err and System.out, matched ignoring case, choose a
                        // standard stream, and cacheOutputStream picks the CACHED variant. The
                        // p9.a_2 value is looked up by the chosen OutputTarget's name. Any other
                        // value is treated as a file path.
                        if ("System.err".equalsIgnoreCase(logFile)) {
                            if (cacheFile) {
                                outputTarget = OutputTarget.CACHED_SYS_ERR;
                            } else {
                                outputTarget = OutputTarget.SYS_ERR;
                            }
                            config.output = new operations.OperationQueue(p9.a_2.valueOf(outputTarget.name()));
                        } else if ("System.out".equalsIgnoreCase(logFile)) {
                            if (cacheFile) {
                                outputTarget = OutputTarget.CACHED_SYS_OUT;
                            } else {
                                outputTarget = OutputTarget.SYS_OUT;
                            }
                            config.output = new operations.OperationQueue(p9.a_2.valueOf(outputTarget.name()));
                        } else {
                            try {
                                // Opening the file this way truncates it. If it cannot be opened,
                                // the error is reported and output falls back to p9.a_2.SYS_ERR.
                                FileOutputStream fos = new FileOutputStream(logFile);
                                PrintStream printStream = new PrintStream(fos);
                                config.output = new operations.OperationQueue(printStream);
                            } catch (FileNotFoundException e) {
                                ErrorReport.report("Could not open [" + logFile + "]. Defaulting to System.err", e);
                                config.output = new operations.OperationQueue(p9.a_2.SYS_ERR);
                            }
                        }
                        // An invalid pattern is reported and leaves config.dateFormat unchanged.
                        if (LogSettings.dateTimeFormat != null) {
                            try {
                                config.dateFormat = new SimpleDateFormat(LogSettings.dateTimeFormat);
                            } catch (IllegalArgumentException e2) {
                                ErrorReport.report("Bad date format in simplelogger.properties; will output relative time", e2);
                            }
                        }
                    }
                    return;
                }
            } else {
                target = new ArrayList(20);
                return;
            }
        } else {
            target = new ArrayDeque();
            return;
        }
    }

    /**
     * Kind 5. The client is null when no provider matches the URI, and both queryProvider and
     * close allow for that.
     */
    public ResourceHandler(Context context, Uri uri) {
        this.kind = 5;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 15: a big-endian view of the bytes at position 0 with limit i, so getShortAt treats
     * anything from i onward as out of range.
     */
    public ResourceHandler(byte[] bytes, int i) {
        this.kind = 15;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(i);
    }

    /**
     * Validates an HTTP header name and value and throws on the first bad character. The name must
     * be non-empty and made only of 0x21..0x7E. The value must be non-null and may hold only tab
     * or 0x20..0x7E. E.g. the value "a\tb" passes, while "a\nb" fails at index 1.
     */
    public static void checkHeader(String str, String str2) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt <= ' ' || charAt >= 127) {
                byte[] empty = HttpUtil.EMPTY_BYTES;
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", (int) charAt, i, str));
            }
        }
        if (str2 == null) {
            throw new NullPointerException(KoinModuleRegistry.concat("value for name ", str, " == null"));
        }
        length = str2.length();
        for (int i2 = 0; i2 < length; i2++) {
            char charAt2 = str2.charAt(i2);
            // Rejected value characters are the controls 0x00..0x1F other than tab, and anything
            // from 0x7F up.
            if (((charAt2 <= '\u001f' ? charAt2 != '\t' ? 1 : 0 : 0) | (charAt2 >= 127 ? 1 : 0)) != 0) {
                byte[] empty = HttpUtil.EMPTY_BYTES;
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in %s value: %s", (int) charAt2, i2, str, str2));
            }
        }
    }

    /**
     * Strips non-word characters from the key. If what remains is longer than 242 minus the
     * extension length, it is replaced by its MD5 digest as 32 hex digits. The result is joined
     * with the fixed prefix and the extension. E.g. for JSON without the temporary flag, a
     * stripped key of up to 237 characters is kept as is.
     */
    public static String cacheFileName(String str, CacheFormat format, boolean temporary) {
        String extension = format.extension;
        if (temporary) {
            extension = w_2.f(".temp", extension);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        int i = 242 - extension.length();
        if (replaceAll.length() > i) {
            MessageDigest instance;
            try {
                instance = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                replaceAll = replaceAll.substring(0, i);
                return KoinModuleRegistry.concat("lottie_cache_", replaceAll, extension);
            }
            // Only ASCII letters, digits and underscores remain after stripping, so the hashed
            // bytes do not depend on the default charset.
            byte[] digest = instance.digest(replaceAll.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            int i2 = 0;
            while (i2 < digest.length) {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(digest[i2]);
                // %02x prints a negative Byte in unsigned form, e.g. -1 as ff, so each byte adds
                // exactly two characters.
                stringBuilder.append(String.format("%02x", args));
                i2++;
            }
            replaceAll = stringBuilder.toString();
        }
        return KoinModuleRegistry.concat("lottie_cache_", replaceAll, extension);
    }

    /**
     * target holds names at even indexes, each followed by its value. Every pair whose name
     * matches, ignoring case, is removed.
     */
    public final void removeHeader(String str) {
        for (int i = 0; i < ((List) this.target).size(); i += 2) {
            if (str.equalsIgnoreCase((String) ((List) this.target).get(i))) {
                ((List) this.target).remove(i);
                ((List) this.target).remove(i);
                // After a pair is removed, the next pair has shifted into index i, so stepping
                // back by 2 makes the loop re-check that slot.
                i -= 2;
            }
        }
    }

    /**
     * Copies the stream in 1024-byte chunks into a file in the cache directory, named with the
     * temporary flag set. Any existing file of that name is overwritten. Both the file stream and
     * the input stream are closed on every path, including failures.
     */
    public final File writeCacheFile(String str, InputStream inputStream, CacheFormat format) throws IOException {
        File file = new File(getCacheDirectory(), cacheFileName(str, format, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Adds piece to the stack in target, joining entries whose q() falls below thresholds taken
     * from S0_2.G at positions found in S0_2.A. A piece whose t() is false must be an S0_2; it is
     * split into its w and x parts, added left then right. Any other type throws.
     */
    public final void appendByteString(S_2 piece) {
        if (piece.t()) {
            int i;
            S0_2 merged;
            S_2 pop;
            int q = piece.q();
            int binarySearch = Arrays.binarySearch(S0_2.A, q);
            if (binarySearch < 0) {
                // A miss becomes its insertion point, e.g. -3 becomes 2.
                binarySearch = -(binarySearch + 1);
            }
            int threshold = S0_2.G(binarySearch + 1);
            // The piece is pushed unchanged when the stack is empty or the top's q() reaches G at
            // the next index.
            if (((ArrayDeque) this.target).isEmpty() || ((S_2) ((ArrayDeque) this.target).peek()).q() >= threshold) {
                ((ArrayDeque) this.target).push(piece);
                return;
            }
            threshold = S0_2.G(binarySearch);
            // Otherwise the top is popped, and tops below the threshold are folded in with earlier
            // entries on the left, so the left-to-right order of pieces is kept.
            S_2 left = (S_2) ((ArrayDeque) this.target).pop();
            while (!((ArrayDeque) this.target).isEmpty() && ((S_2) ((ArrayDeque) this.target).peek()).q() < threshold) {
                pop = (S_2) ((ArrayDeque) this.target).pop();
                pop = new S0_2(pop, left);
                left = pop;
            }
            merged = new S0_2(left, piece);
            // The merged result keeps absorbing lower entries while their q() stays under the
            // threshold for the merged value v.
            while (!((ArrayDeque) this.target).isEmpty()) {
                q = Arrays.binarySearch(S0_2.A, merged.v);
                if (q < 0) {
                    i = -(q + 1);
                } else {
                    i = q;
                }
                if (((S_2) ((ArrayDeque) this.target).peek()).q() >= S0_2.G(i + 1)) {
                    break;
                }
                pop = (S_2) ((ArrayDeque) this.target).pop();
                merged = new S0_2(pop, merged);
            }
            ((ArrayDeque) this.target).push(merged);
        } else if (piece instanceof S0_2) {
            S0_2 concatenation = (S0_2) piece;
            appendByteString(concatenation.w);
            appendByteString(concatenation.x);
        } else {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(piece.getClass())));
        }
    }

    /**
     * Paired with wrapBytes, which turns byte arrays into this input type.
     */
    @Override
    public final Class getInputType() {
        return InputStream.class;
    }

    @Override
    public final void dispatchMenuChange(MenuModel menuParent, boolean toggle) {
        ((CompatDelegate) this.target).closeActionMenu(menuParent);
    }

    /**
     * Returns one logger per name, creating it on first use with a level found by walking up the
     * dotted name. E.g. for "a.b.C" it checks the keys for a.b.C, then a.b, then a, and falls back
     * to config.defaultLevel when none is set.
     */
    @Override
    public final NamedLogger getLogger(String name) {
        NamedLogger cached = (NamedLogger) ((ConcurrentMap) target).get(name);
        if (cached != null) return cached;
        ConsoleLogger slf4jLogger = new ConsoleLogger();
        // Placeholder only; it is replaced below in every case before the logger is stored.
        slf4jLogger.level = 20;
        int i = name.length();
        String nameCopy = name;
        String levelString = null;
        // Walk up the dotted name until a configured level is found
        while (levelString == null && i > -1) {
            nameCopy = nameCopy.substring(0, i);
            String key = "org.slf4j.simpleLogger.log." + nameCopy;
            levelString = null;
            try {
                levelString = System.getProperty(key);
            } catch (SecurityException ignored) {
            }
            if (levelString == null) {
                levelString = ConsoleLogger.config.properties.getProperty(key);
            }
            if (levelString == null) {
                levelString = null;
            }
            // lastIndexOf on the current prefix sets the next cut. After the last segment it gives
            // -1, which ends the loop.
            i = String.valueOf(nameCopy).lastIndexOf(".");
        }
        if (levelString != null) {
            slf4jLogger.level = LogSettings.parseLevel(levelString);
        } else {
            slf4jLogger.level = ConsoleLogger.config.defaultLevel;
        }
        slf4jLogger.name = name;
        slf4jLogger.shortName = null;
        // If another thread stored a logger for this name first, that one is returned and this one
        // is discarded.
        NamedLogger existing = (NamedLogger) ((ConcurrentMap) target).putIfAbsent(name, slf4jLogger);
        return existing != null ? existing : slf4jLogger;
    }

    /**
     * Releases the client acquired by the kind-5 constructor and skips a null client.
     */
    @Override
    public final void close() {
        Object obj = this.target;
        if ((ContentProviderClient) obj != null) {
            ((ContentProviderClient) obj).release();
        }
    }

    /**
     * Closes the drawer for gravity with animation only when it is open and its lock mode is not
     * 2, and reports whether it did. The getClass() call makes a null drawer fail at once.
     */
    @Override
    public final boolean openDrawer(View gravity) {
        ((DrawerLayout) this.target).getClass();
        if (!((DrawerLayout) this.target).isDrawerOpen(gravity) || ((DrawerLayout) this.target).getDrawerLockMode(gravity) == 2) {
            return false;
        }
        ((DrawerLayout) this.target).closeDrawer(gravity, true);
        return true;
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] queryArgs, String[] projection) {
        // A null client means no provider matched, so there is nothing to query.
        if ((ContentProviderClient) this.target == null) {
            return null;
        }
        try {
            // Arguments are passed in this order: queryArgs goes in as the projection, and
            // projection supplies the selection arguments, whose first entry fills the ? in "query
            // = ?". Sort order and cancellation are null.
            Cursor c = ((ContentProviderClient) this.target).query(uri, queryArgs, "query = ?", projection, null, null);
            return c;
        } catch (RemoteException e) {
            // A remote failure is logged and returned as a null cursor, the same as a missing
            // client.
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void onIntentSenderResult(Object o) {
        ResultData resultCode = (ResultData) o;
        // Results are matched to launches first in, first out, by taking the oldest pending
        // record.
        PendingLaunch pendingIntentRecord = (PendingLaunch) ((FragmentRegistry) target).pendingLaunches.pollFirst();
        if (pendingIntentRecord == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        scan.FragmentStore fragmentStore = ((FragmentRegistry) target).store;
        String who = pendingIntentRecord.who;
        // The fragment is looked up by its who key. A result for a fragment that is no longer
        // active is dropped with a warning.
        TextChangeTarget f = fragmentStore.findActive(who);
        if (f == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        int requestCode = pendingIntentRecord.requestCode;
        Intent intent = resultCode.data;
        int resultCodeG = resultCode.code;
        f.deliverResult(requestCode, resultCodeG, intent);
    }

    @Override
    public void onPageScrolled(int i, float v) {
    }

    @Override
    public final e_2 createFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final void throwLoadError(Object o) {
        // Never returns normally: if w_2.o returns, throw null raises a NullPointerException.
        w_2.o(o);
        throw null;
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the code to a name for logging. Codes without a name, such as 9, log an empty message.
     */
    @Override
    public final void onInstallResult(int resultCode, Object o) {
        String name;
        switch (resultCode) {
            case 1:
                name = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                name = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                name = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                name = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                name = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                name = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                name = "";
                break;
        }
        boolean err = false;
        if (resultCode != 6) {
            if (resultCode != 7) {
                if (resultCode != 8) {
                    err = false;
                } else {
                    err = true;
                }
            } else {
                err = true;
            }
        } else {
            err = true;
        }

        // Only codes 6, 7 and 8 log as errors, with o cast to Throwable, so o must be a Throwable
        // or null for them. The code is then stored on the receiver in target either way.
        if (err) {
            Log.e("ProfileInstaller", name, (Throwable) o);
        } else {
            Log.d("ProfileInstaller", name);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public final boolean onMenuOpened(MenuModel menuBuilder) {
        // Forwards the event to the window's callback, if there is one, under feature id 108.
        // Returns true even when there is no callback.
        Window.Callback window = ((CompatDelegate) target).window.getCallback();
        if (window != null) {
            window.onMenuOpened(108, (android.view.Menu) menuBuilder);
        }
        return true;
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Keeps the alternating name/value layout that removeHeader relies on. The value is trimmed,
     * so a null value throws NullPointerException.
     */
    public final void addHeader(String name, String value) {
        ((List) this.target).add(name);
        ((List) this.target).add(value.trim());
    }

    @Override
    public final DataLoader createDecoder(LoaderRegistry factories) {
        // Kind 13 builds a resource loader backed by the registry's Uri-to-AssetFileDescriptor
        // loader. Every other kind hands this handler to a ContentUriLoader.
        switch (kind) {
            case 13:
                return new ResourceModelLoader((Resources) target, factories.build(Uri.class, AssetFileDescriptor.class));
        }
        return new ContentUriLoader(this);
    }

    @Override
    public final Object throwJsonError() {
        // target serves as the exception message.
        throw new JsonIOException((String) target);
    }

    /**
     * Copies the bottom, left and right insets into the bar before updateMargins, so the margins
     * use the new values. The top inset is not used, and the same insets object is returned.
     */
    @Override
    public final InsetValues applyWindowInsets(View view, InsetValues insets) {
        ((BottomBar) this.target).bottomInset = insets.bottomInset();
        ((BottomBar) this.target).leftInset = insets.leftInset();
        ((BottomBar) this.target).rightInset = insets.rightInset();
        ((BottomBar) this.target).updateMargins();
        return insets;
    }

    @Override
    public String toString() {
        // Kind 16 adds the held fragment to the description.
        switch (kind) {
            case 16:
                return super.toString() + "{fragment=" + ((FragmentHolder) target) + "}";
        }
        return super.toString();
    }

    /**
     * Reads a big-endian short at absolute index i when two bytes fit before the limit, else
     * returns -1. E.g. with limit 10, i = 8 reads bytes 8 and 9, while i = 9 returns -1.
     */
    public final short getShortAt(int i) {
        if (((ByteBuffer) target).remaining() - i >= 2) {
            return ((ByteBuffer) target).getShort(i);
        }
        return (short) -1;
    }

    /**
     * Takes a buffer from the pool under the queue's lock. When the pool is empty, a new buffer is
     * created outside the lock.
     */
    public final PooledBuffer obtainBuffer() {
        PooledBuffer byteBuffer;
        synchronized (target) {
            byteBuffer = (PooledBuffer) ((Queue) target).poll();
        }
        if (byteBuffer == null) {
            byteBuffer = new PooledBuffer();
        }
        return byteBuffer;
    }

    /**
     * Returns a buffer to the pool. Once 10 are held, extra buffers are not kept.
     */
    public final void recycleBuffer(PooledBuffer byteBuffer) {
        synchronized (target) {
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(byteBuffer);
            }
        }
    }

    /**
     * target must be a Context here. A plain file in the way is deleted so that the directory can
     * be made in its place.
     */
    public final File getCacheDirectory() {
        Context context = (Context) target;
        File cacheDir = new File(context.getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Turns one raw event into per-pointer changes keyed by pointer id, pairing each pointer's
     * current state with the previous state remembered in target. Snapshots are stored in screen
     * coordinates and mapped to local ones through clock, cast to HostView, when read, so the
     * previous position matches the local current one. A pointer seen for the first time reports
     * its own uptime and position as the previous values, and not down.
     */
    public final PointerEventBatch buildCacheEntries(RawPointerEvent r, PositionMapper clock) {
        List<RawPointerData> list = r.pointers;
        LongArrayMap changes = new LongArrayMap(list.size());
        for (int i = 0; i < list.size(); i++) {
            RawPointerData requestState = (RawPointerData) list.get(i);
            PointerSnapshot header = (PointerSnapshot) ((LongArrayMap) this.target).get(requestState.id);
            boolean previousDown;
            long previousUptime;
            long previousPosition;
            if (header == null) {
                previousUptime = requestState.uptime;
                previousPosition = requestState.position;
                previousDown = false;
            } else {
                previousPosition = ((HostView) clock).screenToLocal(header.screenPosition);
                previousUptime = header.uptime;
                previousDown = header.down;
            }
            PointerChange entry = new PointerChange(requestState.id, requestState.uptime, requestState.position, requestState.down, requestState.pressure, previousUptime, previousPosition, previousDown, requestState.type, requestState.historical, requestState.scrollDelta, requestState.originalPosition);
            changes.put(requestState.id, entry);
            // While the pointer is down, its snapshot is replaced with this event's state for the
            // next call.
            if (requestState.down) {
                ((LongArrayMap) this.target).put(requestState.id, new PointerSnapshot(requestState.uptime, requestState.positionOnScreen, requestState.down));
                continue;
            }
            // Pointer is up: mark its remembered snapshot as deleted
            LongArrayMap previous = (LongArrayMap) this.target;
            // An id with no snapshot, or one already marked deleted, needs no change. Otherwise
            // the slot gets the DELETED sentinel and the map's garbage flag is set, rather than
            // shifting the entries.
            int index = LongSearch.binarySearch(previous.keys, previous.size, requestState.id);
            if (index >= 0) {
                Object[] values = previous.values;
                Object current = values[index];
                Object deleted = Sentinels.DELETED;
                if (current != deleted) {
                    values[index] = deleted;
                    previous.garbage = true;
                }
            }
        }
        // The batch carries both the per-id changes and the original event.
        return new PointerEventBatch(changes, r);
    }
}
