/*
 * Singleton one-argument function over UsbFile that rejects every file by always returning false.
 */
package com.obmero.fridgetagreader.data.entities.usb

import app.garvator.UsbFile
import kotlin.jvm.internal.Lambda

internal object EmsDeviceCompanionGetParsableFileFilterClosure5 : Lambda<Boolean>(1),
    (UsbFile) -> Boolean {

    override operator fun invoke(p1: UsbFile): Boolean {
        return false
    }
}
