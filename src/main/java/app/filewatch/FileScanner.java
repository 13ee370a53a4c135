/*
 * Holds a single process-wide scanner that runs scan jobs in a replaceable IO coroutine scope.
 * startScan stamps lastScanTime, empties both queues and launches a MediaScanJob, but only while
 * the cancelled flag is clear. reset clears that flag and swaps in a fresh scope, then zeroes the
 * time, empties the queues and launches a ScanStateEmitter. enqueueMatching feeds document files
 * into fileQueue, and getNewFiles exposes resultQueue.
 */
package app.filewatch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.ixvoro.pdf.local.database.FileInfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class FileScanner {
    /**
     * Shared by every instance and created unlocked.
     */
    public static final Mutex mutex = MutexKt.Mutex(false);
    /**
     * Volatile so the double-checked read in getInstance never sees a half-built scanner.
     */
    public static volatile FileScanner instance;

    /**
     * With no replay and no buffer, an emit suspends until every current subscriber takes the
     * value, and later subscribers miss it.
     */
    public final MutableSharedFlow dispatcher;
    public CoroutineScope scope;
    public long lastScanTime;
    public final LinkedBlockingQueue<FileInfo> fileQueue;
    public final LinkedBlockingQueue<FileInfo> resultQueue;
    public final AtomicBoolean cancelled;

    public FileScanner() {
        CoroutineScope createScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.scope = createScope;
        // The scope is cancelled at once, so the first startScan finds it inactive and builds a
        // live one.
        CoroutineScopeKt.cancel(createScope, null);
        this.dispatcher = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.lastScanTime = System.currentTimeMillis();
        this.fileQueue = new LinkedBlockingQueue<>();
        this.resultQueue = new LinkedBlockingQueue<>();
        this.cancelled = new AtomicBoolean(false);
    }

    public final void reset() {
        this.cancelled.set(false);
        // Cancelling the old scope stops any job still running in it before the replacement is
        // created.
        CoroutineScopeKt.cancel(this.scope, null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Zero, unlike startScan, which stores the current time.
        this.lastScanTime = 0L;
        this.fileQueue.clear();
        this.resultQueue.clear();
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ScanStateEmitter(this).run(cont));
    }

    public final void enqueueMatching(FileInfo fileInfo, ScanType... types) {
        String filePath = fileInfo.getFilePath();
        int indexOf = filePath.lastIndexOf(".");
        // lastIndexOf runs on the whole path: "/docs/report.pdf" gives ".pdf", but "/my.dir/notes"
        // gives ".dir/notes", and "/docs/README" gives "", which is skipped.
        String substring = indexOf != -1 ? filePath.substring(indexOf) : "";
        // The file is queued only when its extension is a known document type and the caller asked
        // for ScanType.File.
        if (substring.length() > 0 && ArraysKt.contains(FileUtils.DOCUMENT_EXTENSIONS, substring) && ArraysKt.contains(types, ScanType.File)) {
            this.fileQueue.add(fileInfo);
        }
    }

    /** The files the last scan added (read as newFiles). */
    public final LinkedBlockingQueue<FileInfo> getNewFiles() {
        return this.resultQueue;
    }

    public static FileScanner getInstance() {
        // The lock is taken only while no instance exists; the second check stops two threads that
        // raced past the first one from each creating a scanner.
        if (instance == null) {
            synchronized (FileScanner.class) {
                if (instance == null) {
                    instance = new FileScanner();
                }
            }
        }
        return instance;
    }

    public final void startScan(ScanType... types) {
        // While cancelled is set, a scan request is dropped without any effect.
        if (this.cancelled.get()) return;
        // The scope is replaced only when inactive, so a live scope from an earlier scan is
        // reused.
        if (!CoroutineScopeKt.isActive(this.scope)) {
            this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        }
        this.lastScanTime = System.currentTimeMillis();
        // Both queues are emptied before the launch, so the new job starts with nothing left over
        // from an earlier scan.
        this.fileQueue.clear();
        this.resultQueue.clear();
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new MediaScanJob(this, types).run(cont));
    }

}
