package com.obmero.fridgetagreader.data

/** A record's named fields, as RecordMapper writes them out. */
class DataRecord(val fields: Map<String, Any?>)
