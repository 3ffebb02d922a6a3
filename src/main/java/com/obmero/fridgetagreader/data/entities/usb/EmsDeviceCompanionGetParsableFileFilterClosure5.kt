package com.obmero.fridgetagreader.data.entities.usb

import functions.Extractor
import kotlin.jvm.internal.Lambda
import storage.FridgeTagDao

internal object EmsDeviceCompanionGetParsableFileFilterClosure5 : Lambda<Boolean>(1),
    Extractor<FridgeTagDao, Boolean> {

    override operator fun invoke(p1: FridgeTagDao): Boolean {
        return false
    }
}
