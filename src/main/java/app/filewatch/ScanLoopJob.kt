package app.filewatch

import kotlinx.coroutines.launch

class ScanLoopJob(private val scanner: FileScanner) {
    suspend fun run() {
        val now = System.currentTimeMillis()
        val interval = now - scanner.lastScanTime
        // Sync runs in its own coroutine, so true is emitted without waiting for it.
        scanner.scope.launch { SyncFileInfosJob(scanner).run() }
        scanner.dispatcher.emit(true)
        scanner.cancelled.set(false)
    }
}
