package app.filewatch

class ScanStateEmitter(private val scanner: FileScanner) {
    /**
     * Emits false, the same value MediaScanJob sends when a scan starts.
     */
    suspend fun run() {
        scanner.dispatcher.emit(false)
    }
}
