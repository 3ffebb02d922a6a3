/*
 * Holds one tag reading report: its identity, capture time, attached file URIs, barcode entries,
 * location and form answers. Constructors give each instance a random UUID, a timestamp from the
 * trusted clock when it is initialized (else the device clock), and empty URI and barcode lists.
 * Helpers derive the chart image file, the first PDF among the data files, and whether any parse
 * file's name fits an EMS device pattern. copyFrom carries form answers from another report into
 * this one.
 */
package com.obmero.fridgetagreader.data;

import android.location.Location;
import android.net.Uri;

import app.appliance.ReadingList;
import clock.TrueTimeClock;

import com.obmero.fridgetagreader.data.entities.usb.EmsDevice;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.text.Regex;
import storage.AppStorage;

public final class EltaVio {
    public int id;

    public Date timestamp;

    public Boolean trueTime;

    public List<Uri> dataUris;

    public List<BarcodeData> barcodeData;

    public List<Uri> parseUris;

    public List<Uri> photoUris;

    public Uri csvUri;

    public Boolean gpsCorrectionUsed;

    public String state;

    public Boolean unitInTransit;

    public String uuid;

    public Location location;

    public Location locationUsed;

    public String manufacturer;

    public String district;

    public String country;
    public String facility;

    public String condition;
    public ReadingList status;

    public String deviceId;
    public Uri parseUri;
    public Uri txtUri;
    public Uri pdfUri;

    public String model;
    public String facilityManager;
    public String facilityManagerPhone;
    public String notes;
    public String refrigeratorType;
    public String alarmExplanation;
    public String loggerManufacturer;
    public boolean dirty;

    /**
     * Left null by both constructors until set, as are temperature and the two no-data fields.
     */
    public Boolean isWorking;
    public Double temperature;
    public String noDataReason;
    public String noDataDetails;
    // Step 4's "temperature not displayed" box (no column: kept with the report in progress)
    public boolean temperatureNotDisplayed;

    /**
     * Runs the no-arg constructor first for the UUID and empty lists, then overwrites its
     * timestamp and trueTime, so the given time is kept even when the trusted clock is ready.
     */
    public EltaVio(Date time, boolean useCurrentTime) {
        this();
        this.timestamp = time;
        this.trueTime = useCurrentTime;
    }

    public EltaVio() {
        this.uuid = UUID.randomUUID().toString();
        this.timestamp = TrueTimeClock.isInitialized() ? TrueTimeClock.now() : new Date();
        this.trueTime = TrueTimeClock.isInitialized(); // true when the trusted clock is available
        this.dataUris = new ArrayList();
        this.parseUris = new ArrayList();
        this.photoUris = new ArrayList();
        this.barcodeData = new ArrayList();
        this.gpsCorrectionUsed = false;
        this.unitInTransit = false;
    }

    public final ArrayList pendingBarcodes = new ArrayList();
    public final ArrayList pendingPhotos = new ArrayList();
    /**
     * Builds the chart image path in the chart directory without creating the file: the deviceId
     * prefix, then "_varo_chart_", the timestamp in the app's shared date format, then ".jpg". The
     * same deviceId and timestamp always give the same path.
     */
    public File getChartFile() {
        Date date = timestamp;
        String name = AppStorage.fileNamePrefix(deviceId) + "_varo_chart_" + ((SimpleDateFormat) AppStorage.dateFormat.getValue()).format(date) + ".jpg";
        File file = new File(AppStorage.getChartDirectory(), name);
        return file;
    }

    /** Whether the report holds an EMS logger's files, which its chart is parsed from (a text logger's report is read in the report viewer). */
    public boolean isComplete() {
        return matchesEmsDevice();
    }

    /**
     * Returns the first data URI whose last path segment ends in "pdf" in any letter case, e.g.
     * "log.PDF". It returns null when no data URI matches; parse and photo URIs are not searched.
     */
    public Uri findPdfUri() {
        for (Uri photoUri : dataUris) {
            String fileName = photoUri.getLastPathSegment().toLowerCase();
            String extension = "pdf".toLowerCase();
            if (fileName.endsWith(extension)) {
                return photoUri;
            }
        }
        return null;
    }

    public void setTrueTime(boolean useCurrentTime) {
        this.trueTime = useCurrentTime;
    }
    // checks whether any photo file name matches one of the EMS device name patterns
    public boolean matchesEmsDevice() {
        // Walks parseUris, testing each file name as a whole-string match against every EMS
        // pattern. The first hit returns true, and an empty list gives false.
        List devices = EmsDevice.Companion.getEMS_FILE_PATTERNS();
        Iterator uri = parseUris.iterator();
        while (uri.hasNext()) {
            Uri path = (Uri) uri.next();
            String name = path.getLastPathSegment();
            Iterator device = devices.iterator();
            while (device.hasNext()) {
                Regex matcher = (Regex) device.next();
                if (matcher.matches(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies form answers only: id, uuid, timestamp, trueTime, deviceId and the data, parse, CSV,
     * TXT and PDF URIs stay as they are. barcodeData and photoUris are assigned by reference, so
     * both reports then share those lists.
     */
    public void copyFrom(EltaVio other) {
        this.facility = other.facility;
        this.model = other.model;
        this.district = other.district;
        this.state = other.state;
        this.location = other.location;
        this.locationUsed = other.locationUsed;
        this.gpsCorrectionUsed = other.gpsCorrectionUsed;
        this.facilityManager = other.facilityManager;
        this.facilityManagerPhone = other.facilityManagerPhone;
        this.barcodeData = other.barcodeData;
        this.photoUris = other.photoUris;
        this.refrigeratorType = other.refrigeratorType;
        this.isWorking = other.isWorking;
        this.temperature = other.temperature;
        this.manufacturer = other.manufacturer;
        this.country = other.country;
        this.dirty = other.dirty;
        this.unitInTransit = other.unitInTransit;
        this.noDataReason = other.noDataReason;
        this.noDataDetails = other.noDataDetails;
        this.notes = other.notes;
    }
}
