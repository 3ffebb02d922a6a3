package mapping

import com.obmero.fridgetagreader.data.DataRecord

object RecordMapper {
    /** One line per field of [record] named in [options] (all when empty), in [format]; [skipNulls] leaves out empty fields. */
    fun map(record: DataRecord, options: Set<String>, format: String, skipNulls: Boolean): String =
        record.fields.filter { (name, value) -> (options.isEmpty() || name in options) && !(skipNulls && value == null) }
            .map { (name, value) -> format.format(name, value) }
            .joinToString("\n")
}
