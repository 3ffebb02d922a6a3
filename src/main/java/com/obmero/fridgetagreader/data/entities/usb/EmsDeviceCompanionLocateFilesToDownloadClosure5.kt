/*
 * Extractor predicate that returns EmsDevice.Companion.isDownloadCandidate for each FridgeTagDao
 * it is given.
 */
package com.obmero.fridgetagreader.data.entities.usb

import functions.Extractor
import kotlin.jvm.internal.FunctionReferenceImpl
import storage.FridgeTagDao

/**
 * The protected no-argument constructor always binds EmsDevice.Companion, matching the cast done
 * in invoke.
 */
internal class EmsDeviceCompanionLocateFilesToDownloadClosure5 protected constructor() :
    FunctionReferenceImpl(0, EmsDevice.Companion, null, null, null, 0),
    Extractor<FridgeTagDao, Boolean> {

    override operator fun invoke(p1: FridgeTagDao): Boolean {
        return (receiver as EmsDevice.Companion).isDownloadCandidate(p1)
    }
}
