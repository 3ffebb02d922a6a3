package monitoring

/** Which fields of a record to write ([options]; all when empty) and the line [format] (field name, value). */
class RecordSource(val options: Set<String>, val format: String)
