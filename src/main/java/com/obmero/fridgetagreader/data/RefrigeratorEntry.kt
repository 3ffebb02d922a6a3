package com.obmero.fridgetagreader.data

/** One refrigerator of the catalogue offered in step 4: its maker, its model and the maker's search words. */
data class RefrigeratorEntry(val manufacturer: String?, val model: String?, val keywords: List<String>?) {
    /** The name step 4 shows for a picked refrigerator: maker and model. */
    override fun toString(): String = "$manufacturer $model"
}
