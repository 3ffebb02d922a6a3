package com.obmero.fridgetagreader.data.entities.usb

/**
 * The logger makers the app reads. [label] is the text stored in the logger_manufacturer column;
 * [vendorId] is the USB vendor id a mounted logger of that maker reports.
 */
enum class EmsManufacturer(val label: String, val vendorId: Int) {
    AUCMA("Aucma", 0x2403),
    BERLINGER("Berlinger", 0x1FC9),
    HAIER("Haier", 0x0033),
    INDIGO("Indigo", 0x0483),
    OTHER("Other", -1);

    companion object
}
