/*
 * Pairs a photo reference with the barcode strings read from it.
 */
package com.obmero.fridgetagreader.data

data class BarcodeData(
    val photo: String,
    val barcodes: List<String>
)
