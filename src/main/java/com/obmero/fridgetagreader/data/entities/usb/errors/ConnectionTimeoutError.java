package com.obmero.fridgetagreader.data.entities.usb.errors;

/**
 * Thrown when a USB connection times out.
 */
public final class ConnectionTimeoutError extends Throwable {
    public ConnectionTimeoutError(String message) {
        super(message);
    }
}
