package app.audience;

import com.ixvoro.pdf.local.database.FileInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * One comparator class for several orders, chosen by kind. Kinds 12 to 17 order FileInfo records
 * for FileUtils.sortFiles: 12 oldest first, 13 name A-Z, 14 smallest first, 15 newest first,
 * 16 name Z-A, 17 biggest first.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        FileInfo first = (FileInfo) a;
        FileInfo second = (FileInfo) b;
        switch (this.kind) {
            case 12:
                return ComparisonsKt.compareValues(first.getUpdateTime(), second.getUpdateTime());
            case 13:
                return ComparisonsKt.compareValues(first.getFileName(), second.getFileName());
            case 14:
                return ComparisonsKt.compareValues(first.getFileSize(), second.getFileSize());
            case 15:
                return ComparisonsKt.compareValues(second.getUpdateTime(), first.getUpdateTime());
            case 16:
                return ComparisonsKt.compareValues(second.getFileName(), first.getFileName());
            default:
                return ComparisonsKt.compareValues(second.getFileSize(), first.getFileSize());
        }
    }
}
