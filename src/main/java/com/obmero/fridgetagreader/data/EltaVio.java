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

import matching.NameMatcher;
import storage.AppStorage;

public final class EltaVio {
    public int tagId;

    public Date timestamp;

    public Boolean useCurrentTime;

    public List<Uri> documentUris;

    public List<Uri> attachmentUris;

    public List<Uri> photoUris;

    public List<Uri> barcodeUris;

    public Uri barcodeUri;

    public Boolean synced;

    public String customerName;

    public Boolean deleted;

    public String uuid;

    public Location location;

    public Location scanLocation;

    public String temperature;

    public String ownerName;

    public String ageDescription;
    public String manufacturer;

    public String condition;
    public ReadingList status;

    public String fridgeName;
    public Uri thumbnailUri;
    public Uri pdfUri;
    public Uri photoUri;

    public String notes;
    public String brand;
    public String model;
    public String serialNumber;
    public String storageType;
    public String comment;
    public boolean dirty;

    public Boolean warranty;
    public Double price;
    public String category;
    public String locationText;

    public EltaVio(Date time, boolean useCurrentTime) {
        this();
        this.timestamp = time;
        this.useCurrentTime = useCurrentTime;
    }

    public EltaVio() {
        this.uuid = UUID.randomUUID().toString();
        this.timestamp = TrueTimeClock.isInitialized() ? TrueTimeClock.now() : new Date();
        this.useCurrentTime = TrueTimeClock.isInitialized(); // true when the trusted clock is available
        this.documentUris = new ArrayList();
        this.photoUris = new ArrayList();
        this.barcodeUris = new ArrayList();
        this.attachmentUris = new ArrayList();
        this.synced = false;
        this.deleted = false;
    }

    public final ArrayList pendingBarcodes = new ArrayList();
    public final ArrayList pendingPhotos = new ArrayList();
    public File getChartFile() {
        Date date = timestamp;
        String name = AppStorage.fileNamePrefix(fridgeName) + "_varo_chart_" + ((SimpleDateFormat) AppStorage.dateFormat.getValue()).format(date) + ".jpg";
        File file = new File(AppStorage.chartDirectory, name);
        return file;
    }

    public Uri findPdfUri() {
        for (Uri photoUri : documentUris) {
            String fileName = photoUri.getLastPathSegment().toLowerCase();
            String extension = "pdf".toLowerCase();
            if (fileName.endsWith(extension)) {
                return photoUri;
            }
        }
        return null;
    }

    public void setUseCurrentTime(boolean useCurrentTime) {
        this.useCurrentTime = useCurrentTime;
    }
    // checks whether any photo file name matches one of the EMS device name patterns
    public boolean matchesEmsDevice() {
        List devices = EmsDevice.getNameMatchers();
        Iterator uri = photoUris.iterator();
        while (uri.hasNext()) {
            Uri path = (Uri) uri.next();
            String name = path.getLastPathSegment();
            Iterator device = devices.iterator();
            while (device.hasNext()) {
                NameMatcher matcher = (NameMatcher) device.next();
                if (matcher.matches(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void copyFrom(EltaVio other) {
        this.manufacturer = other.manufacturer;
        this.notes = other.notes;
        this.ownerName = other.ownerName;
        this.customerName = other.customerName;
        this.location = other.location;
        this.scanLocation = other.scanLocation;
        this.synced = other.synced;
        this.brand = other.brand;
        this.model = other.model;
        this.attachmentUris = other.attachmentUris;
        this.barcodeUris = other.barcodeUris;
        this.storageType = other.storageType;
        this.warranty = other.warranty;
        this.price = other.price;
        this.temperature = other.temperature;
        this.ageDescription = other.ageDescription;
        this.dirty = other.dirty;
        this.deleted = other.deleted;
        this.category = other.category;
        this.locationText = other.locationText;
        this.serialNumber = other.serialNumber;
    }
}
