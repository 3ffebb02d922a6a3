package com.obmero.fridgetagreader.data.entities.usb.errors;

/**
 * Thrown when the USB connection is interrupted.
 */
public final class ConnectionInterrupted extends Throwable {

}
