package com.obmero.fridgetagreader.data.entities.usb.errors;

/**
 * Thrown when no valid partition is found on the USB device
 */
public final class NoValidPartitionError extends Throwable {

    public NoValidPartitionError(String message) {
        super(message);
    }
}
