package app.filewatch;

import K8.g_2;
import M8.H_2;
import M8.z_2;

import P8.J_2;
import P8.K_2;

import com.ixvoro.pdf.local.database.FileInfo;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;

public final class FileScanner {
    public static final P9.a_2 mutex = new P9.a_2();
    public static volatile FileScanner instance;

    public final J_2 holder;
    public R8.e_2 scope;
    public long lastScanTime;
    public final LinkedBlockingQueue<FileInfo> fileQueue;
    public final LinkedBlockingQueue<FileInfo> resultQueue;
    public final AtomicBoolean cancelled;

    public FileScanner() {
        R8.e_2 createScope = z_2.a(H_2.b);
        this.scope = createScope;
        z_2.e(createScope);
        this.holder = K_2.a();
        this.lastScanTime = System.currentTimeMillis();
        this.fileQueue = new LinkedBlockingQueue<>();
        this.resultQueue = new LinkedBlockingQueue<>();
        this.cancelled = new AtomicBoolean(false);
    }

    /**
     * The flag, the timestamp and both queues are reset before ResetJob launches, so the job
     * starts from empty queues.
     */
    public final void reset() {
        this.cancelled.set(false);
        z_2.e(this.scope);
        this.lastScanTime = 0L;
        this.fileQueue.clear();
        this.resultQueue.clear();
        z_2.q(this.scope, null, null, new ResetJob(this, null), 3);
    }

    /**
     * Queues only document files, and only when types contains File. For example "a.pdf" is
     * queued, while "a.jpg" or a path with no dot is ignored.
     */
    public final void enqueueMatching(FileInfo fileInfo, ScanType... types) {
        String filePath = fileInfo.getFilePath();
        int indexOf = g_2.a0(filePath, ".", 6);
        String substring = indexOf != -1 ? filePath.substring(indexOf) : "";
        if (substring.length() > 0 && ArraysKt.contains(FileUtils.DOCUMENT_EXTENSIONS, substring) && ArraysKt.contains(types, ScanType.File)) {
            this.fileQueue.add(fileInfo);
        }
    }

    public final void startScan(ScanType... types) {
        // Once cancelled, the scanner ignores every scan until reset clears the flag.
        if (this.cancelled.get()) return;
        if (!z_2.o(this.scope)) {
            this.scope = z_2.a(H_2.b);
        }
        this.lastScanTime = System.currentTimeMillis();
        // Emptied before MediaScanJob starts so results from an earlier scan do not mix with the
        // new ones.
        this.fileQueue.clear();
        this.resultQueue.clear();
        z_2.q(this.scope, H_2.b, null, new MediaScanJob(this, types, null), 2);
    }

}
