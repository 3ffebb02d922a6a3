/*
 * Wraps EmsDevice.Companion.isParsable as an Extractor predicate that decides, per FridgeTagDao,
 * whether it passes the filter.
 */
package com.obmero.fridgetagreader.data.entities.usb

import functions.Extractor
import kotlin.jvm.internal.FunctionReferenceImpl
import storage.FridgeTagDao

internal class EmsDeviceCompanionGetParsableFileFilterClosure4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Extractor<FridgeTagDao, Boolean> {

    override operator fun invoke(p1: FridgeTagDao): Boolean {
        // Relies on the constructor's receiver being EmsDevice.Companion; any other receiver
        // throws ClassCastException at this cast.
        return (receiver as EmsDevice.Companion).isParsable(p1)
    }
}
