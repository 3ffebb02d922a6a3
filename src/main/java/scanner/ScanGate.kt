package scanner

/** Whether a scan is running; while it is, the barcode screen passes frames by. */
class ScanGate {
    private var busy = false

    fun isBusy(): Boolean = busy
}
