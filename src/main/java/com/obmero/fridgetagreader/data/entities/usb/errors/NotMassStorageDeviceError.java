package com.obmero.fridgetagreader.data.entities.usb.errors;

/**
 * Thrown when the USB device is not a mass storage device
 */
public final class NotMassStorageDeviceError extends Throwable {

    public NotMassStorageDeviceError(String message) {
        super(message);
    }
}
