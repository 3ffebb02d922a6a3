package com.obmero.fridgetagreader.data.entities.usb.errors;

/**
 * Thrown when failed to mount the drive
 */
public final class MountFailure extends Throwable {
    public MountFailure(String message) {
        super(message);
    }
}
