/*
 * Downloads logger files from a USB mass-storage device and keeps the current connection state.
 * findMassStorageDevice matches an Android UsbDevice to a mass-storage wrapper by device id, and
 * mountFileSystem mounts it and wraps its first partition in a MountedDevice. createEmsDevice then
 * picks a manufacturer from the vendor id and builds the file bundle and serial number.
 * downloadDeviceData copies each downloadable file into a dated folder under app storage and
 * returns a LoggerData summary. The connection value is read and written under a lock, and each
 * new value is pushed to the ReportSource that both connectionState and connectionFlow refer to.
 */
package app.eltavio.sync;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.io.CloseableKt;

import android.content.ContentResolver;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.util.Log;

import com.obmero.fridgetagreader.data.entities.usb.Connection;
import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;
import com.obmero.fridgetagreader.data.entities.usb.EmsManufacturer;
import com.obmero.fridgetagreader.data.entities.usb.FoundFile;
import com.obmero.fridgetagreader.data.entities.usb.LoggerData;
import com.obmero.fridgetagreader.data.entities.usb.MountedDevice;
import com.obmero.fridgetagreader.data.entities.usb.UsbFilesBundle;
import com.obmero.fridgetagreader.data.entities.usb.errors.DownloadFailure;
import com.obmero.fridgetagreader.data.entities.usb.errors.MountFailure;
import com.obmero.fridgetagreader.data.entities.usb.errors.NoValidPartitionError;
import com.obmero.fridgetagreader.data.entities.usb.errors.NotMassStorageDeviceError;

import hooks.HookWrapper;

import discovery.MassStorageFinder;

import storage.AppStorage;
import storage.VolumeInfo;

import massstorage.MassStorageDevice;

import app.logging.AppLogger;

import app.garvator.DeviceCapacity;
import app.garvator.UsbFile;
import app.garvator.UsbFileInputStream;
import filesystem.ErrorHandlers;

import partition.Partition;

import streams.ReportSource;

import collections.ListUtils;

import app.ui.lambdas.DispatchingLambda;

import errors.ThrowableUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class UsbDownloadManager implements ReportConfig, VolumeInfo {

    public static final String TAG = UsbDownloadManager.class.getSimpleName();

    /**
     * Written through setFileSystemName and read by mountFileSystem as the device's display name,
     * which becomes "unknown" while this is still null.
     */
    public String deviceName;

    public final Context context;

    /**
     * Guards the connection field; setConnection also emits inside it, so concurrent setters
     * publish values in the same order they assign them.
     */
    public final Object lock;

    /**
     * Read and write this through getConnection and setConnection so the lock and the state
     * emission apply; it starts as an idle connection with every optional part null.
     */
    public Connection connection;

    public final ReportSource connectionState;

    /**
     * Same object as connectionState, so a subscriber to either sees the same sequence of values.
     */
    public final ReportSource connectionFlow;

    public UsbDownloadManager(Context context) {
        this.context = context;
        // The hook holds a reference to this manager, so it can reach the instance after
        // registration.
        HookWrapper wrapper = new HookWrapper(new DispatchingLambda(11, this));
        ErrorHandlers registry = ErrorHandlers.INSTANCE;
        synchronized (ErrorHandlers.class) {
            ErrorHandlers.register(wrapper, 0);
        }

        this.lock = new Object();
        Connection.Companion.getClass();
        Connection idle = new Connection(false, null, null, null, null, null, null);
        this.connection = idle;

        // Seeded with the idle connection assigned just above; reordering these lines would make
        // getConnection return null here.
        this.connectionState = ReportSource.createDefault(getConnection());
        this.connectionFlow = this.connectionState;
    }

    /**
     * Per-file read or write errors are caught and recorded by name, so one bad file does not stop
     * the rest; DownloadFailure is thrown only when no file lands in either success list.
     */
    public static final LoggerData downloadDeviceData(UsbDownloadManager manager, EmsDevice device) throws DownloadFailure {
        String dateComponents;
        int dotIndex;
        String fileName;
        manager.getClass();
        Lazy dateFormat = AppStorage.dateFormat;
        Date folderDate = device.getTime();
        // The folder is named after the device's time formatted with the shared date format, so
        // downloads with the same formatted time share one folder.
        String folderName = ((SimpleDateFormat) AppStorage.dateFormat.getValue()).format(folderDate);
        File dataDirectory = AppStorage.getDataDirectory();
        // mkdir returns false when the folder already exists, which only skips the log line; the
        // existing folder is reused.
        if (dataDirectory != null && new File(dataDirectory.getPath(), folderName).mkdir()) {
            Log.d("FilenameUtils", "Successfully created directory " + folderName);
        }
        Uri destinationBase = Uri.withAppendedPath(Uri.fromFile(AppStorage.getDataDirectory()), folderName);

        UsbFilesBundle filesToDownload = device.getFilesBundle();
        device.getFilesBundle().getDownloadableFiles().isEmpty();
        AppLogger logger = AppLogger.INSTANCE;
        AppLogger.info(TAG, "Starting file transfer on " + Thread.currentThread().getName() + " thread");

        ArrayList successfullyDownloaded = new ArrayList();
        ArrayList successfullyParsed = new ArrayList();
        ArrayList failedNames = new ArrayList();

        // Only the bundle's downloadable files are copied; the root and history listings further
        // down are reported whether or not each file was downloaded.
        Iterator iterator = device.getFilesBundle().getDownloadableFiles().iterator();
        while (iterator.hasNext()) {
            UsbFile rawFile = (UsbFile) iterator.next();
            String name = rawFile.getName();
            AppLogger loggerInstance = AppLogger.INSTANCE;
            AppLogger.debug(TAG, "Started downloading " + name);

            // Target name: <base>_<date><extension>
            String rawFileName = name;
            Date downloadDate = device.getTime();
            if (rawFileName != null) {
                // lastIndexOf splits at the final dot only, so with a formatted date D the name
                // "a.b.csv" becomes "a.b_D.csv".
                dotIndex = rawFileName.lastIndexOf(".");
                if (dotIndex >= 0) {
                    dateComponents = rawFileName.substring(0, dotIndex);
                } else {
                    dateComponents = "";
                }
                if (dotIndex >= 0) {
                    fileName = rawFileName.substring(dotIndex);
                } else {
                    fileName = "";
                }
                StringBuilder builder = new StringBuilder();
                builder.append(dateComponents);
                builder.append("_");
                builder.append(((SimpleDateFormat) AppStorage.dateFormat.getValue()).format(downloadDate));
                builder.append(fileName);
                rawFileName = builder.toString();
            }
            Uri destinationFile = Uri.withAppendedPath(destinationBase, rawFileName);

            try {
                // The whole file is loaded into memory, using the file system's cluster size as
                // the read chunk.
                byte[] fileData = readFileBytes(rawFile, device.getFileSystem().getClusterSize());
                // A null result skips the file without adding it to any of the three lists.
                if (fileData == null) {
                    continue;
                }
                Uri fileUri = destinationFile;
                ContentResolver resolver = manager.context.getContentResolver();
                // openOutputStream can return null, in which case nothing is written and written
                // stays null.
                OutputStream outputStream = resolver.openOutputStream(fileUri);
                Unit written = null;
                if (outputStream != null) {
                    try {
                        outputStream.write(fileData, 0, fileData.length);
                        written = Unit.INSTANCE;
                    } catch (Throwable writeError) {
                        // The write error is attached while closing, then rethrown; the catch at
                        // the end of the loop body handles Exceptions and records the file as
                        // failed.
                        CloseableKt.closeFinally(outputStream, writeError);
                        throw writeError;
                    }
                }

                // Kotlin's closeFinally does nothing on a null receiver, so this is harmless when
                // no stream was opened.
                CloseableKt.closeFinally(outputStream, null);

                // No stream could be opened for the target file
                if (written == null) {
                    Log.w(TAG, "Call to save data to file but data is null");
                }

                // The file is counted as a success even when no stream could be opened; the
                // parsable predicate decides which list it goes to.
                if (((Boolean) filesToDownload.getParsableFileIdentifier().invoke(rawFile)).booleanValue()) {
                    successfullyParsed.add(destinationFile);
                } else {
                    successfullyDownloaded.add(destinationFile);
                }

                AppLogger appLogger3 = AppLogger.INSTANCE;
                AppLogger.info(TAG, "Finished downloading " + name);

            } catch (Exception e2) {
                AppLogger appLogger5 = AppLogger.INSTANCE;
                AppLogger.error(TAG, "Failed to download " + name + ": " + e2.getMessage());
                failedNames.add(name);
            }
        }

        // A partial download still returns normally, with the failed names listed in the result.
        if (successfullyDownloaded.isEmpty() && successfullyParsed.isEmpty()) {
            throw new DownloadFailure("Failed to download any data off device!", device.getManufacturer().getVendorId(), device.getProductId());
        }

        Date deviceDate = device.getTime();
        boolean reliable = device.getTrueTime();
        String emsSn = device.getSerialNumber();
        EmsManufacturer emsBrand = device.getManufacturer();
        int productId = device.getProductId();
        int vendorId = device.getVendorId();
        boolean supported = device.getShouldValidateEms();

        String deviceHistoryFolder = device.getFilesBundle().getHistoryFolderName();

        ArrayList taggedFiles = new ArrayList();

        // Root files get an empty directory string, while history files below get the history
        // folder name, or "NA" when it is null.
        List rootReportFiles = (List) filesToDownload.getRootFiles();
        ArrayList rootReportData = new ArrayList(rootReportFiles.size());
        for (UsbFile reportFile : (List<UsbFile>) rootReportFiles) {
            rootReportData.add(new FoundFile(
                reportFile.getName(),
                "",
                reportFile.isDirectory(),
                ((Boolean) filesToDownload.getDownloadFileIdentifier().invoke(reportFile)).booleanValue(),
                ((Boolean) filesToDownload.getParsableFileIdentifier().invoke(reportFile)).booleanValue()
            ));
        }
        taggedFiles.addAll(rootReportData);

        List historyFiles = (List) filesToDownload.getHistoryFiles();
        ArrayList historyReportData = new ArrayList(historyFiles.size());
        for (UsbFile historyFile : (List<UsbFile>) historyFiles) {
            String directories = filesToDownload.getHistoryFolderName();

            historyReportData.add(new FoundFile(
                historyFile.getName(),
                directories != null ? directories : "NA",
                historyFile.isDirectory(),
                (Boolean) filesToDownload.getDownloadFileIdentifier().invoke(historyFile),
                (Boolean) filesToDownload.getParsableFileIdentifier().invoke(historyFile)
            ));
        }
        taggedFiles.addAll(historyReportData);

        // Sorted by file name in natural String order, which is case-sensitive, so "Z.txt" comes
        // before "a.txt".
        List sortedFiles = ListUtils.sortedWith(taggedFiles, java.util.Comparator.comparing(file -> ((FoundFile) file).getFileName()));
        return new LoggerData(deviceDate, reliable, emsBrand, productId, vendorId, emsSn, failedNames, successfullyParsed, successfullyDownloaded, supported, deviceHistoryFolder, sortedFiles);
    }

    /**
     * Enumerates every attached mass-storage device on each call and returns the first whose
     * device id equals the given one; no match throws NotMassStorageDeviceError.
     */
    public static final MassStorageDevice findMassStorageDevice(UsbDownloadManager manager, UsbDevice device) throws NotMassStorageDeviceError {
        manager.getClass();
        String deviceTag = MassStorageDevice.TAG;

        MassStorageDevice[] devices = MassStorageFinder.getMassStorageDevices(manager.context);
        MassStorageDevice matchedDevice = null;

        for (MassStorageDevice candidate : devices) {
            if (candidate.usbDevice.getDeviceId() == device.getDeviceId()) {
                matchedDevice = candidate;
                break;
            }
        }
        if (matchedDevice == null) {
            throw new NotMassStorageDeviceError("Did not recognize vendor id: " + device.getVendorId() + ", product id: " + device.getProductId() + " to be a mass storage device!");
        }
        return matchedDevice;
    }

    public static final EmsDevice createEmsDevice(UsbDownloadManager manager, MountedDevice mounted) throws DownloadFailure, IOException {
        manager.getClass();

        EmsManufacturer.Companion companion = EmsManufacturer.Companion;
        int vendorIndex = mounted.getVendorId();
        companion.getClass();
        // The named manufacturers are tried in a fixed order, and the first whose vendor id equals
        // the mounted device's wins; if none matches, the result is OTHER.
        EmsManufacturer detectedManufacturer = EmsManufacturer.AUCMA;
        if (vendorIndex != detectedManufacturer.getVendorId()) {
            detectedManufacturer = EmsManufacturer.BERLINGER;
            if (vendorIndex != detectedManufacturer.getVendorId()) {
                detectedManufacturer = EmsManufacturer.HAIER;
                if (vendorIndex != detectedManufacturer.getVendorId()) {
                    detectedManufacturer = EmsManufacturer.INDIGO;
                    if (vendorIndex != detectedManufacturer.getVendorId()) {
                        detectedManufacturer = EmsManufacturer.OTHER;
                    }
                }
            }
        }

        int productId = mounted.getProductId();

        UsbFilesBundle bundle = EmsDevice.Companion.createFilesBundle(detectedManufacturer, productId, mounted.getFileSystem().getRootDirectory());

        int fileCount = bundle.getDownloadableFiles().size();
        // A device with no downloadable files is rejected here, before any serial-number lookup.
        if (fileCount == 0) {
            throw new DownloadFailure("No EMS files located on device!", mounted.getVendorId(), mounted.getProductId());
        }

        int emsProductId = mounted.getProductId();
        List dataFiles = bundle.getRootFiles();

        String serialNumber;
        // For some product ids of three manufacturers, the serial is searched in the root files
        // with that manufacturer's data pattern; every other case falls back to
        // findFileIdentifier.
        switch (detectedManufacturer) {
            case BERLINGER:
                if (emsProductId == 16 || emsProductId == 17) {
                    serialNumber = EmsDevice.Companion.findIdentifier(dataFiles, EmsDevice.Companion.getBERLINGER_DATA_PATTERN());
                } else {
                    serialNumber = EmsDevice.Companion.findFileIdentifier(dataFiles);
                }
                break;
            case AUCMA:
                if (emsProductId == 9219) {
                    serialNumber = EmsDevice.Companion.findIdentifier(dataFiles, EmsDevice.Companion.getAUCMA_DATA_PATTERN());
                } else {
                    serialNumber = EmsDevice.Companion.findFileIdentifier(dataFiles);
                }
                break;
            case HAIER:
                if (emsProductId == 51) {
                    serialNumber = EmsDevice.Companion.findIdentifier(dataFiles, EmsDevice.Companion.getHAIER_DATA_PATTERN());
                } else {
                    serialNumber = EmsDevice.Companion.findFileIdentifier(dataFiles);
                }
                break;
            default:
                serialNumber = EmsDevice.Companion.findFileIdentifier(dataFiles);
                break;
        }
        String resolvedSerial = serialNumber;
        // A missing serial only logs a warning; the device is still built, with an empty serial.
        if (serialNumber == null) {
            AppLogger appLogger = AppLogger.INSTANCE;
            AppLogger.warning(TAG, "Failed to locate ems device serial number from files!");
            resolvedSerial = "";
        }

        AppLogger appLogger2 = AppLogger.INSTANCE;
        AppLogger.info(TAG, "Found " + fileCount + " files to download off of device: " + resolvedSerial);

        // The final flag is true only for OTHER and the last named manufacturer in the vendor
        // chain.
        return new EmsDevice(
            resolvedSerial,
            detectedManufacturer,
            mounted.getProductId(),
            mounted.getVendorId(),
            mounted.getFileSystem().getClusterSize(),
            mounted.getFileSystemType(),
            mounted.getFileSystem(),
            bundle,
            detectedManufacturer == EmsManufacturer.OTHER || detectedManufacturer == EmsManufacturer.INDIGO
        );
    }

    /**
     * Failures in both mounting and partition reading become MountFailure with the cause's
     * message, or "No details available..." when it has none; the outer catch rethrows anything
     * unchecked through sneakyThrow.
     */
    public static final MountedDevice mountFileSystem(UsbDownloadManager manager, MassStorageDevice stDevice) {
        try {
            manager.getClass();
            try {
                // Partitions are read only after a successful mount.
                stDevice.mount();
            } catch (Exception exception) {
                AppLogger appLogger = AppLogger.INSTANCE;
                AppLogger.info(TAG, "Failed mounting file system, deep dive: " + ThrowableUtils.stackTraceToString(exception));

                String msg = exception.getMessage();
                throw new MountFailure("Failed to mount device's file system! " + (msg != null ? msg : "No details available..."));
            }

            UsbDevice usbDevice = stDevice.usbDevice;

            try {
                // This error is caught just below and rethrown as MountFailure carrying its
                // message.
                if (stDevice.partitions.isEmpty()) {
                    throw new NoValidPartitionError("No valid partition found on device!");
                }
                if (stDevice.partitions.size() > 1) {
                    Log.w(TAG, "Mounted device contains more than 1 file system. Found " + stDevice.partitions.size());
                }

                // Only the first partition is used; any extra ones are logged and ignored.
                Partition partition = (Partition) stDevice.partitions.get(0);
                DeviceCapacity capacity = partition.fileSystem;

                Log.d(TAG, "Capacity: " + capacity.getCapacity());
                Log.d(TAG, "Occupied Space: " + capacity.getUsedSpace());
                Log.d(TAG, "Free Space: " + capacity.getFreeSpace());
                Log.d(TAG, "Chunk size: " + capacity.getClusterSize());

                int deviceId = usbDevice.getDeviceId();
                int vendorId = usbDevice.getVendorId();
                int productId = usbDevice.getProductId();

                String displayName = manager.deviceName;
                if (displayName == null) {
                    displayName = "unknown";
                }
                return new MountedDevice(deviceId, vendorId, productId, displayName, capacity);

            } catch (Exception err) {
                AppLogger appLogger4 = AppLogger.INSTANCE;
                AppLogger.info(TAG, "Failed mounting file system, deep dive: " + ThrowableUtils.stackTraceToString(err));

                String msg2 = err.getMessage();
                throw new MountFailure("Failed to mount device's file system! " + (msg2 != null ? msg2 : "No details available..."));
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats this branch as ending; sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads in bufferSize chunks until read returns zero or less, so a 10,000-byte file with a
     * 4,096-byte buffer is read as 4,096, 4,096 and 1,808 bytes; the returned array is never null.
     */
    public static byte[] readFileBytes(UsbFile file, int bufferSize) throws IOException {
        UsbFileInputStream in = new UsbFileInputStream(file);
        byte[] result;
        try {
            byte[] chunk = new byte[bufferSize];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                int bytesRead;
                while ((bytesRead = in.read(chunk)) > 0) {
                    out.write(chunk, 0, bytesRead);
                }
                result = out.toByteArray();
            } catch (Throwable readError) {
                // out is closed with the error attached, and the rethrow reaches the outer catch,
                // which then closes the input stream too.
                CloseableKt.closeFinally(out, readError);
                throw readError;
            }
            CloseableKt.closeFinally(out, null);
        } catch (Throwable rootCause) {
            CloseableKt.closeFinally(in, rootCause);
            throw rootCause;
        }
        CloseableKt.closeFinally(in, null);
        return result;
    }

    /**
     * Reads the field under the lock, so it never sees a value between another thread's emission
     * and its assignment.
     */
    @Override
    public final Connection getConnection() {
        Connection connection;
        synchronized (this.lock) {
            connection = this.connection;
        }
        return connection;
    }

    /**
     * Both the emission and the assignment happen under the lock, so concurrent setters cannot
     * interleave, and the stream's values follow the order of assignments.
     */
    @Override
    public final void setConnection(Connection value) {
        Connection connection;
        synchronized (this.lock) {
            connection = value;
            this.connectionState.onNext(connection);
            this.connection = connection;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, this cast is never checked at runtime; any Throwable,
        // checked or not, leaves the method unchanged.
        throw (T) thrown;
    }


    /** The mounted file system's type, as the file-system hook (DispatchingLambda case 11) sets it. */
    @Override
    public String getFileSystemName() {
        return deviceName;
    }

    /**
     * Stores into the same field mountFileSystem reads as the display name; this field is not
     * guarded by the lock.
     */
    @Override
    public void setFileSystemName(String name) {
        deviceName = name;
    }
}
