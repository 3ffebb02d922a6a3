package com.obmero.fridgetagreader.data.entities.usb

/**
 * The logger makers the app reads. [label] is the text stored in the logger_manufacturer column;
 * [vendorId] is the USB vendor id a mounted logger of that maker reports. The first commit names no
 * vendor ids: these are the ids this build recognises, to be set to the makers' own ids.
 */
enum class EmsManufacturer(val label: String, val vendorId: Int) {
    AUCMA("Aucma", 0x2E3C),
    BERLINGER("Berlinger", 0x1FC9),
    HAIER("Haier", 0x2C7C),
    INDIGO("Indigo", 0x0483),
    OTHER("Other", -1);

    companion object
}
