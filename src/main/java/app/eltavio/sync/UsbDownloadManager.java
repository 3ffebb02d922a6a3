package app.eltavio.sync;

import text.StringUtils;

import app.encoding2.LazyFactory;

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

import files.AppStorage;

import massstorage.MassStorageDevice;

import logging.AppLogger;

import filesystem.DeviceCapacity;
import filesystem.DeviceFile;
import filesystem.DeviceFileStream;
import filesystem.ErrorHandlers;

import partition.Partition;

import state.ReportSource;

import lang.DefaultScope;
import lang.LazyValue;

import collections.CollectionUtils;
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

public final class UsbDownloadManager implements ReportConfig {

    public static final String TAG = UsbDownloadManager.class.getSimpleName();

    public String deviceName;

    public final Context context;

    public final Object lock;

    public Connection connection;

    public final ReportSource connectionState;

    public final ReportSource connectionFlow;

    public UsbDownloadManager(Context context) {
        this.context = context;
        HookWrapper wrapper = new HookWrapper(new DispatchingLambda(11, this));
        ErrorHandlers registry = ErrorHandlers.INSTANCE;
        synchronized (ErrorHandlers.class) {
            ErrorHandlers.register(wrapper, 0);
        }

        this.lock = new Object();
        Connection.Companion.getClass();
        Connection idle = new Connection(false, null, null, null, null, null, null);
        this.connection = idle;

        this.connectionState = ReportSource.create(getConnection());
        this.connectionFlow = this.connectionState;
    }

    public static final LoggerData downloadDeviceData(UsbDownloadManager manager, EmsDevice device) throws DownloadFailure {
        String dateComponents;
        int dotIndex;
        String fileName;
        manager.getClass();
        LazyValue dateFormat = AppStorage.dateFormat;
        Date folderDate = device.getDate();
        String folderName = ((SimpleDateFormat) AppStorage.dateFormat.getValue()).format(folderDate);
        File dataDirectory = AppStorage.dataDirectory;
        if (dataDirectory != null && new File(dataDirectory.getPath(), folderName).mkdir()) {
            Log.d("FilenameUtils", "Successfully created directory " + folderName);
        }
        Uri destinationBase = Uri.withAppendedPath(Uri.fromFile(AppStorage.dataDirectory), folderName);

        UsbFilesBundle filesToDownload = device.getFilesBundle();
        device.getFilesBundle().getFiles().isEmpty();
        AppLogger logger = AppLogger.INSTANCE;
        AppLogger.info(TAG, "Starting file transfer on " + Thread.currentThread().getName() + " thread");

        ArrayList successfullyDownloaded = new ArrayList();
        ArrayList successfullyParsed = new ArrayList();
        ArrayList failedNames = new ArrayList();

        Iterator iterator = device.getFilesBundle().getFiles().iterator();
        while (iterator.hasNext()) {
            DeviceFile rawFile = (DeviceFile) iterator.next();
            String name = rawFile.getName();
            AppLogger loggerInstance = AppLogger.INSTANCE;
            AppLogger.debug(TAG, "Started downloading " + name);

            // Target name: <base>_<date><extension>
            String rawFileName = name;
            Date downloadDate = device.getDate();
            if (rawFileName != null) {
                dotIndex = StringUtils.lastIndexOf(rawFileName, ".", 6);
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
                byte[] fileData = readFileBytes(rawFile, device.getFileSystem().getChunkSize());
                if (fileData == null) {
                    continue;
                }
                Uri fileUri = destinationFile;
                ContentResolver resolver = manager.context.getContentResolver();
                OutputStream outputStream = resolver.openOutputStream(fileUri);
                DefaultScope written = null;
                if (outputStream != null) {
                    try {
                        outputStream.write(fileData, 0, fileData.length);
                        written = DefaultScope.INSTANCE;
                    } catch (Throwable writeError) {
                        LazyFactory.closeFinally(outputStream, writeError);
                        throw writeError;
                    }
                }

                LazyFactory.closeFinally(outputStream, null);

                // No stream could be opened for the target file
                if (written == null) {
                    Log.w(TAG, "Call to save data to file but data is null");
                }

                if (((Boolean) filesToDownload.isParsedFile().invoke(rawFile)).booleanValue()) {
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

        if (successfullyDownloaded.isEmpty() && successfullyParsed.isEmpty()) {
            throw new DownloadFailure("Failed to download any data off device!", device.getManufacturer().getVendorId(), device.getProductId());
        }

        Date deviceDate = device.getDate();
        boolean reliable = device.isReliable();
        String emsSn = device.getSerialNumber();
        EmsManufacturer emsBrand = device.getManufacturer();
        int productId = device.getProductId();
        int deviceId = device.getDeviceId();
        boolean supported = device.isSupported();

        String deviceHistoryFolder = device.getFilesBundle().getHistoryFolder();

        ArrayList taggedFiles = new ArrayList();

        List rootReportFiles = (List) filesToDownload.getDataFiles();
        ArrayList rootReportData = new ArrayList(CollectionUtils.sizeOrDefault(rootReportFiles));
        for (DeviceFile reportFile : (List<DeviceFile>) rootReportFiles) {
            rootReportData.add(new FoundFile(
                reportFile.getName(),
                "",
                reportFile.getPath(),
                ((Boolean) filesToDownload.isReportFile().invoke(reportFile)).booleanValue(),
                ((Boolean) filesToDownload.isParsedFile().invoke(reportFile)).booleanValue()
            ));
        }
        taggedFiles.addAll(rootReportData);

        List historyFiles = (List) filesToDownload.getHistoryFiles();
        ArrayList historyReportData = new ArrayList(CollectionUtils.sizeOrDefault(historyFiles));
        for (DeviceFile historyFile : (List<DeviceFile>) historyFiles) {
            String directories = filesToDownload.getHistoryFolder();

            historyReportData.add(new FoundFile(
                historyFile.getName(),
                directories != null ? directories : "NA",
                historyFile.getPath(),
                (Boolean) filesToDownload.isReportFile().invoke(historyFile),
                (Boolean) filesToDownload.isParsedFile().invoke(historyFile)
            ));
        }
        taggedFiles.addAll(historyReportData);

        List sortedFiles = ListUtils.sorted(taggedFiles);
        return new LoggerData(deviceDate, reliable, emsBrand, productId, deviceId, emsSn, failedNames, successfullyParsed, successfullyDownloaded, supported, deviceHistoryFolder, sortedFiles);
    }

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

        UsbFilesBundle bundle = EmsDevice.Companion.collectFiles(detectedManufacturer, productId, mounted.getFileSystem().getRootDirectory());

        int fileCount = bundle.getFiles().size();
        if (fileCount == 0) {
            throw new DownloadFailure("No EMS files located on device!", mounted.getVendorId(), mounted.getProductId());
        }

        int emsProductId = mounted.getProductId();
        List dataFiles = bundle.getDataFiles();

        String serialNumber;
        switch (detectedManufacturer) {
            case BERLINGER:
                if (emsProductId == 16 || emsProductId == 17) {
                    serialNumber = EmsDevice.Companion.findSerialNumberByKey(dataFiles, EmsDevice.getBerlingerSerialKey());
                } else {
                    serialNumber = EmsDevice.Companion.findSerialNumber(dataFiles);
                }
                break;
            case AUCMA:
                if (emsProductId == 9219) {
                    serialNumber = EmsDevice.Companion.findSerialNumberByKey(dataFiles, EmsDevice.getAucmaSerialKey());
                } else {
                    serialNumber = EmsDevice.Companion.findSerialNumber(dataFiles);
                }
                break;
            case HAIER:
                if (emsProductId == 51) {
                    serialNumber = EmsDevice.Companion.findSerialNumberByKey(dataFiles, EmsDevice.getHaierSerialKey());
                } else {
                    serialNumber = EmsDevice.Companion.findSerialNumber(dataFiles);
                }
                break;
            default:
                serialNumber = EmsDevice.Companion.findSerialNumber(dataFiles);
                break;
        }
        String resolvedSerial = serialNumber;
        if (serialNumber == null) {
            AppLogger appLogger = AppLogger.INSTANCE;
            AppLogger.warn(TAG, "Failed to locate ems device serial number from files!");
            resolvedSerial = "";
        }

        AppLogger appLogger2 = AppLogger.INSTANCE;
        AppLogger.info(TAG, "Found " + fileCount + " files to download off of device: " + resolvedSerial);

        return new EmsDevice(
            resolvedSerial,
            detectedManufacturer,
            mounted.getProductId(),
            mounted.getVendorId(),
            mounted.getFileSystem().getChunkSize(),
            mounted.getDeviceId(),
            mounted.getFileSystem(),
            bundle,
            detectedManufacturer == EmsManufacturer.OTHER || detectedManufacturer == EmsManufacturer.INDIGO
        );
    }

    public static final MountedDevice mountFileSystem(UsbDownloadManager manager, MassStorageDevice stDevice) {
        try {
            manager.getClass();
            try {
                stDevice.mount();
            } catch (Exception exception) {
                AppLogger appLogger = AppLogger.INSTANCE;
                AppLogger.info(TAG, "Failed mounting file system, deep dive: " + ThrowableUtils.describe(exception));

                String msg = exception.getMessage();
                throw new MountFailure("Failed to mount device's file system! " + (msg != null ? msg : "No details available..."));
            }

            UsbDevice usbDevice = stDevice.usbDevice;

            try {
                if (stDevice.partitions.isEmpty()) {
                    throw new NoValidPartitionError("No valid partition found on device!");
                }
                if (stDevice.partitions.size() > 1) {
                    Log.w(TAG, "Mounted device contains more than 1 file system. Found " + stDevice.partitions.size());
                }

                Partition partition = (Partition) stDevice.partitions.get(0);
                DeviceCapacity capacity = partition.fileSystem;

                Log.d(TAG, "Capacity: " + capacity.getCapacity());
                Log.d(TAG, "Occupied Space: " + capacity.getOccupiedSpace());
                Log.d(TAG, "Free Space: " + capacity.getFreeSpace());
                Log.d(TAG, "Chunk size: " + capacity.getChunkSize());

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
                AppLogger.info(TAG, "Failed mounting file system, deep dive: " + ThrowableUtils.describe(err));

                String msg2 = err.getMessage();
                throw new MountFailure("Failed to mount device's file system! " + (msg2 != null ? msg2 : "No details available..."));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] readFileBytes(DeviceFile file, int bufferSize) throws IOException {
        DeviceFileStream in = new DeviceFileStream(file);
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
                LazyFactory.closeFinally(out, readError);
                throw readError;
            }
            LazyFactory.closeFinally(out, null);
        } catch (Throwable rootCause) {
            LazyFactory.closeFinally(in, rootCause);
            throw rootCause;
        }
        LazyFactory.closeFinally(in, null);
        return result;
    }

    @Override
    public final Connection getConnection() {
        Connection connection;
        synchronized (this.lock) {
            connection = this.connection;
        }
        return connection;
    }

    @Override
    public final void setConnection(Connection value) {
        Connection connection;
        synchronized (this.lock) {
            connection = value;
            this.connectionState.setValue(connection);
            this.connection = connection;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
