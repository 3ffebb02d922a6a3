/*
 * An immutable snapshot of one USB connection. It records whether storage is mounted, the Android
 * UsbDevice, the mass storage handle, mount details, the EMS device, the logger data read from it
 * and any error. The derived checks isAttached, hasError and hasEmsRecords are computed from these
 * fields. equals, hashCode and toString cover all seven fields. copy$default builds a changed copy
 * but always carries the error over unchanged.
 */
package com.obmero.fridgetagreader.data.entities.usb;

import massstorage.MassStorageDevice;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.internal.Intrinsics;

public final class Connection {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final LoggerData emsData;
    private final EmsDevice emsDevice;
    private final Throwable error;
    private final MassStorageDevice massStorageDevice;
    private final boolean mounted;

    private final MountedDevice mountedDevice;

    private final UsbDevice usbDevice;

    public Connection(boolean mounted, UsbDevice usbDevice, MassStorageDevice massStorageDevice, MountedDevice mountedDevice, EmsDevice emsDevice, LoggerData emsData, Throwable error) {
        super();
        this.mounted = mounted;
        this.usbDevice = usbDevice;
        this.massStorageDevice = massStorageDevice;
        this.mountedDevice = mountedDevice;
        this.emsDevice = emsDevice;
        this.emsData = emsData;
        this.error = error;
    }

    /**
     * Each set bit in mask i keeps the existing connection's field in place of the argument: 1
     * mounted, 2 usbDevice, 4 massStorageDevice, 8 mountedDevice, 16 emsDevice, 32 loggerData. For
     * example, mask 6 (2|4) keeps usbDevice and massStorageDevice and takes the other four from
     * the arguments. The error has no parameter and is always copied from the connection passed
     * in.
     */
    public static Connection copy$default(Connection connection, boolean z, UsbDevice usbDevice, MassStorageDevice massStorageDevice, MountedDevice mountedDevice, EmsDevice emsDevice, LoggerData loggerData, int i) {
        if ((i & 1) != 0) {
            z = connection.mounted;
        }
        if ((i & 2) != 0) {
            usbDevice = connection.usbDevice;
        }
        if ((i & 4) != 0) {
            massStorageDevice = connection.massStorageDevice;
        }
        if ((i & 8) != 0) {
            mountedDevice = connection.mountedDevice;
        }
        if ((i & 16) != 0) {
            emsDevice = connection.emsDevice;
        }
        if ((i & 32) != 0) {
            loggerData = connection.emsData;
        }

        return new Connection(z, usbDevice, massStorageDevice, mountedDevice, emsDevice, loggerData, connection.error);
    }

    public final boolean hasEmsRecords() {
        LoggerData emsData = this.emsData;
        // Records count only when logger data exists, no error is set, and at least one of the
        // copy-only or parsable file lists has an entry. A recorded error hides found files.
        if (emsData != null && this.error == null && (!emsData.getCopyOnlyFiles().isEmpty() || !emsData.getParsableFiles().isEmpty())) {
            return true;
        }
        return false;
    }

    public final boolean hasError() {
        if (this.error != null) {
            return true;
        }
        return false;
    }

    public final LoggerData getEmsData() {
        return this.emsData;
    }

    public final EmsDevice getEmsDevice() {
        return this.emsDevice;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final MassStorageDevice getMassStorageDevice() {
        return this.massStorageDevice;
    }

    public final boolean isMounted() {
        return this.mounted;
    }

    public final MountedDevice getMountedDevice() {
        return this.mountedDevice;
    }

    public final UsbDevice getUsbDevice() {
        return this.usbDevice;
    }

    public final boolean isAttached() {
        // Either a USB device or the mounted flag is enough. A mounted connection with a null
        // usbDevice still counts as attached.
        if (this.usbDevice != null || this.mounted) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object connection) {
        if (this == connection) {
            return true;
        }
        if (!(connection instanceof Connection)) {
            return false;
        }
        Connection connection2 = (Connection)connection;
        if (this.mounted != connection2.mounted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usbDevice, connection2.usbDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.massStorageDevice, connection2.massStorageDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mountedDevice, connection2.mountedDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emsDevice, connection2.emsDevice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emsData, connection2.emsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, connection2.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each nullable
        // field adds 0 when null, and the running total is multiplied by 31 before each next
        // field, wrapping on int overflow. For example, an unmounted connection with every other
        // field null hashes to 1237 × 31⁶ after wraparound.
        int mounted = 1231;
        if (!this.mounted) {
            mounted = 1237;
        }
        final int n = mounted * 31;
        int rawCode = 0;
        int rawCode2;
        if (this.usbDevice == null) {
            rawCode2 = 0;
        } else {
            rawCode2 = this.usbDevice.hashCode();
        }
        int rawCode3;
        if (this.massStorageDevice == null) {
            rawCode3 = 0;
        } else {
            rawCode3 = this.massStorageDevice.hashCode();
        }
        int rawCode4;
        if (this.mountedDevice == null) {
            rawCode4 = 0;
        } else {
            rawCode4 = this.mountedDevice.hashCode();
        }
        int rawCode5;
        if (this.emsDevice == null) {
            rawCode5 = 0;
        } else {
            rawCode5 = this.emsDevice.hashCode();
        }
        int rawCode6;
        if (this.emsData == null) {
            rawCode6 = 0;
        } else {
            rawCode6 = this.emsData.hashCode();
        }
        if (this.error != null) {
            rawCode = this.error.hashCode();
        }
        return (((((n + rawCode2) * 31 + rawCode3) * 31 + rawCode4) * 31 + rawCode5) * 31 + rawCode6) * 31 + rawCode;
    }

    @Override
    public final String toString() {
        return "Connection(mounted=" + this.mounted + ", usbDevice=" + this.usbDevice + ", massStorageDevice=" + this.massStorageDevice + ", mountedDevice=" + this.mountedDevice + ", emsDevice=" + this.emsDevice + ", emsData=" + this.emsData + ", error=" + this.error + ")";
    }

    /**
     * The Companion has no members.
     */
    public static final class Companion {
    }
}
