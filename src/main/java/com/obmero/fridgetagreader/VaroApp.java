/*
 * Application entry point. attachBaseContext installs multidex support on VMs that lack it, before
 * any other app code runs. onCreate then records the external files directory, registers log
 * sinks, starts a background lookup of trusted time and starts the global Koin container with the
 * manual-entry and alarm string resources. The time subscription is kept in a field so that
 * onTerminate can dispose of it.
 */
package com.obmero.fridgetagreader;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;

import clock.TrueTimeClock;

import com.intven.varo.R;

import app.di.ActionWrapper;
import app.di.KoinModuleInit;
import app.di.TrueTimeCallback;

import app.logging.AppLogger;

import multidex.MultiDexUtils;

import ntp.NtpClient;
import ntp.NtpSource;

import observers.Disposable;

import policy.RetryPolicy;

import reactive.Single;
import reactive.Stream;

import schedulers.SchedulersHolder;

import sources.FixedTimeSource;
import sources.RetryTimeSource;

import sntp.TimeConfig;
import sntp.TimeRetry;

import storage.AppStorage;

import support.CrashReportingTree;

import logs.FileLogEntry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Date;
import java.util.HashSet;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class VaroApp extends Application {
    /**
     * Subscription to the time lookup started in onCreate. It stays null until onCreate has run,
     * and onTerminate disposes of it.
     */
    public Disposable disposable;

    @Override
    public final void attachBaseContext(Context base) {
        // The base context must be attached first, because getApplicationInfo below delegates to
        // it.
        super.attachBaseContext(base);
        // MultiDex installation
        HashSet installedApk = MultiDexUtils.installedApk;
        Log.i("MultiDex", "Installing application");
        // A VM that loads multiple dex files natively needs no patching, so nothing else runs on
        // that path.
        if (MultiDexUtils.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // On a test context getApplicationInfo can throw; that case is treated the same as
                // having no ApplicationInfo.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returning here skips both the installation and the "install done" log.
                    return;
                }
                // The installer receives the APK path and the app's data directory, both taken
                // from the ApplicationInfo.
                MultiDexUtils.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any installation failure stops the app from starting, with a RuntimeException
                // whose text includes the cause's message.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    /**
     * Returns a {@link InputStream} for the given Uri. Must be closed by the caller.
     */
    public static final InputStream openUriStream(VaroApp app, Uri uri) throws FileNotFoundException {
        // A missing resolver and a null stream both end in FileNotFoundException, so the caller
        // always gets either a non-null stream or an exception.
        ContentResolver contentResolver = app.getContentResolver();
        InputStream stream;
        if (contentResolver != null) {
            stream = contentResolver.openInputStream(uri);
        } else {
            stream = null;
        }
        if (stream == null) {
            throw new FileNotFoundException();
        }
        return stream;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // This runs before the listeners and Koin start, so later code that reads
        // AppStorage.externalFilesDir sees the value; it is null when external storage is
        // unavailable.
        AppStorage.externalFilesDir = getExternalFilesDir(null);
        // The crash-reporting listener is added only when the enable_crashlytics boolean resource
        // is true; the file logger under files/logs is always added.
        if (getResources().getBoolean(R.bool.enable_crashlytics)) {
            AppLogger.INSTANCE.addListener(new CrashReportingTree());
        }
        AppLogger.INSTANCE.addListener(new FileLogEntry(new File(getFilesDir(), "logs").getPath()));
        TimeConfig config = TimeConfig.INSTANCE;
        Single timeSource;
        // If TrueTimeClock already holds a time, that date is reused as a fixed source. Otherwise
        // an NTP query, retried according to TimeConfig, is wrapped in a RetryTimeSource.
        if (TrueTimeClock.isInitialized()) {
            Date date = TrueTimeClock.now();
            timeSource = new FixedTimeSource(1, date);
        } else {
            int bufferSize = Stream.bufferSize;
            Stream hosts = new NtpClient("time.google.com")
                    .transform(new TimeRetry(config));
            timeSource = new RetryTimeSource(new NtpSource(hosts), new RetryPolicy(0), 1);
        }
        // The lookup runs on the background scheduler, which keeps the network query off the main
        // thread.
        Single scheduled = timeSource.runOn(SchedulersHolder.background);
        // A successful result goes to TrueTimeCallback.dateHandler and a failure goes to
        // errorHandler.
        Disposable observer = new Disposable(
                new ActionWrapper(0, TrueTimeCallback.dateHandler),
                0,
                new ActionWrapper(1, TrueTimeCallback.errorHandler)
        );
        scheduled.subscribe(observer);
        disposable = observer;

        // Two lists of string resource ids go to the module setup, manual-entry reasons first and
        // then alarm reasons, each in the order written here.
        KoinModuleInit moduleInit = new KoinModuleInit(this, new int[]{
                R.string.manual_entry_no_data_store,
                R.string.manual_entry_logger_not_working,
                R.string.manual_entry_cannot_connect_device,
                R.string.manual_entry_no_usb_adapter,
                R.string.manual_entry_dialog_other,
        }, new int[]{
                R.string.alarm_door_left_open,
                R.string.alarm_thermal_leak,
                R.string.alarm_physical_damage,
                R.string.alarm_electronic_failure,
                R.string.alarm_failed_compressor,
                R.string.alarm_failed_thermostat,
                R.string.alarm_cooling_gas_leak,
                R.string.alarm_bad_weather,
                R.string.alarm_no_electricity,
                R.string.alarm_unknown,
        }, 1
        );
        // Start the global Koin application
        synchronized (GlobalContext.INSTANCE) {
            // The check and the start both run under the GlobalContext lock, so only one start can
            // pass the check. A second start throws an IllegalStateException that wraps
            // KoinAppAlreadyStartedException.
            KoinApplication application = KoinApplication.Companion.init();
            if (GlobalContext.INSTANCE.getOrNull() != null) {
                throw new IllegalStateException(new KoinAppAlreadyStartedException("A Koin Application has already been started"));
            }
            GlobalContext.INSTANCE.startKoin(application);
            // Modules are loaded after the application is registered and before eager instances
            // are created, because createEagerInstances can only build singletons whose modules
            // are already loaded.
            moduleInit.invoke(application);
            application.createEagerInstances();
        }
    }

    @Override
    public final void onTerminate() {
        disposable.dispose();
        super.onTerminate();
    }
}
