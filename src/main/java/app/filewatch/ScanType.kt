package app.filewatch

/** What a scan looks for; FileScanner queues documents only when File is asked for. */
enum class ScanType {
    File
}
