/*
 * Describes a mounted USB storage device by connection id, vendor and product ids, file system
 * type string and DeviceCapacity. usbConnectionId has no getter and is read only by equals,
 * hashCode and toString. Connection carries one of these as its mountedDevice.
 */
package com.obmero.fridgetagreader.data.entities.usb;

import kotlin.jvm.internal.Intrinsics;

import app.garvator.DeviceCapacity;

import A3.b_2;

public final class MountedDevice {
    public static final int $stable = 8;

    private final DeviceCapacity fileSystem;

    private final String fileSystemType;
    private final int productId;
    private final int usbConnectionId;
    private final int vendorId;

    public MountedDevice(int usbConnectionId, int vendorId, int productId, String fileSystemType, DeviceCapacity fileSystem) {
        super();
        this.usbConnectionId = usbConnectionId;
        this.vendorId = vendorId;
        this.productId = productId;
        this.fileSystemType = fileSystemType;
        this.fileSystem = fileSystem;
    }

    public final DeviceCapacity getFileSystem() {
        return this.fileSystem;
    }

    public final String getFileSystemType() {
        return this.fileSystemType;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final int getVendorId() {
        return this.vendorId;
    }

    @Override
    public final int hashCode() {
        // The ids fold as ((usbConnectionId·31 + vendorId)·31 + productId)·31. For ids 2, 3, 4
        // that is ((62+3)·31 + 4)·31 = 62589. That value and fileSystemType go to b_2.k, and the
        // fileSystem hash is added last. fileSystem is dereferenced, so it must be non-null.
        return b_2.k(this.fileSystemType, ((this.usbConnectionId * 31 + this.vendorId) * 31 + this.productId) * 31, 31) + this.fileSystem.hashCode();
    }

    @Override
    public final String toString() {
        int usbConnectionId = this.usbConnectionId;
        int vendorId = this.vendorId;
        int productId = this.productId;
        String fileSystemType = this.fileSystemType;
        DeviceCapacity fileSystem = this.fileSystem;
        StringBuilder sb2 = new StringBuilder("MountedDevice(usbConnectionId=");
        sb2.append(usbConnectionId);
        sb2.append(", vendorId=");
        sb2.append(vendorId);
        sb2.append(", productId=");
        sb2.append(productId);
        sb2.append(", fileSystemType=");
        sb2.append(fileSystemType);
        sb2.append(", fileSystem=");
        sb2.append(fileSystem);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object other) {
        // The result stays false unless all five fields match. The two ints are compared directly
        // and the two objects with areEqual.
        boolean result = false;
        if (this == other) {
            return true;
        }
        if (other instanceof MountedDevice) {
            MountedDevice device = (MountedDevice) other;
            if (usbConnectionId == device.usbConnectionId) {
                if (vendorId == device.vendorId) {
                    if (productId == device.productId) {
                        if (Intrinsics.areEqual(fileSystemType, device.fileSystemType)) {
                            if (Intrinsics.areEqual(fileSystem, device.fileSystem)) {
                                result = true;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
