package com.obmero.fridgetagreader.data.entities.usb.errors;

/**
 * Thrown when downloading data from a USB device fails.
 */
public final class DownloadFailure extends Throwable {

    public DownloadFailure(String message, int vendorId, int productId) {
        super("Failed to download data from device vendor id: " + vendorId + ", product id: " + productId + ": " + message);
    }

}
