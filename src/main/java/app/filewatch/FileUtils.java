/*
 * Groups the extension tables and helpers shared by the observer and the scanner. Extensions are
 * handled with their leading dot and matched case-sensitively against lowercase lists. Sizes are
 * turned into a FileSize in the largest fitting binary unit, and lists are sorted by a
 * SortComparator chosen from a SortType.
 */
package app.filewatch;

import app.audience.SortComparator;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ui.SortType;

public abstract class FileUtils {
    /**
     * Lowercase with a leading dot, because callers compare raw getExtension results by exact
     * equality.
     */
    public static final String[] IMAGE_EXTENSIONS = {".jpeg", ".jpg", ".png", ".heic", ".webp", ".gif", ".bmp"};
    public static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".ppt", ".pptx", ".xls", ".xlsx", ".doc", ".docm", ".docx", ".csv"};

    /**
     * Picks the largest 1024-based unit the size reaches, then divides with one decimal, rounding
     * down. For example, 1,600,000 bytes is at least 1048576, and 1600000 / 1048576 = 1.525...,
     * which gives "1.5" and "MB".
     */
    public static final FileSize formatFileSize(long size) {
        String b, b2;
        if (size >= 1099511627776L) {
            b = new BigDecimal(size).divide(new BigDecimal(1099511627776L), 1, RoundingMode.DOWN).toString();
            b2 = "TB";
        } else if (size >= 1073741824) {
            b = new BigDecimal(size).divide(new BigDecimal(1073741824), 1, RoundingMode.DOWN).toString();
            b2 = "GB";
        } else if (size >= 1048576) {
            b = new BigDecimal(size).divide(new BigDecimal(1048576), 1, RoundingMode.DOWN).toString();
            b2 = "MB";
        } else if (size >= 1024) {
            b = new BigDecimal(size).divide(new BigDecimal(1024), 1, RoundingMode.DOWN).toString();
            b2 = "KB";
        } else {
            // Dividing by 1 still applies scale 1, so 1023 becomes "1023.0", while 0 or a negative
            // size is printed plainly, for example "0".
            if (size >= 1) {
                b = new BigDecimal(size).divide(new BigDecimal(1), 1, RoundingMode.DOWN).toString();
            } else {
                b = String.valueOf(size);
            }
            b2 = "B";
        }
        return new FileSize(b, b2);
    }

    /**
     * Anything unlisted maps to ALL, image extensions included. ".csv" is treated as Excel, and a
     * null argument throws NullPointerException in the string switch.
     */
    public static FileType getFileType(String ext) {
        switch (ext) {
            case ".csv":
            case ".xls":
            case ".xlsx":
                return FileType.Excel;
            case ".doc":
            case ".docm":
            case ".docx":
                return FileType.Word;
            case ".pdf":
                return FileType.PDF;
            case ".ppt":
            case ".pptx":
                return FileType.PPT;
            default:
                return FileType.ALL;
        }
    }

    /**
     * Returns the text from the last dot onward, dot included: "a.tar.gz" gives ".gz", and a path
     * without a dot gives "".
     */
    public static String getExtension(String filePath) {
        int indexOf = filePath.lastIndexOf(".");
        if (indexOf != -1) {
            String substring = filePath.substring(indexOf);
            return substring;
        }
        return "";
    }

    /**
     * Same search as getExtension but drops the dot, so "report.pdf" gives "pdf".
     */
    public static String getExtensionWithoutDot(String filePath) {
        int indexOf = filePath.lastIndexOf(".");
        if (indexOf != -1) {
            String substring = filePath.substring(indexOf + 1);
            return substring;
        }
        return "";
    }

    /**
     * Each SortType ordinal picks a SortComparator built with a different int. sortedWith returns
     * a new list and leaves the input untouched, and an ordinal above 5 throws.
     */
    public static final List sortFiles(List list, SortType sortType) {
        List sorted;
        switch (sortType.ordinal()) {
            case 0:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(15));
                break;
            case 1:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(12));
                break;
            case 2:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(13));
                break;
            case 3:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(16));
                break;
            case 4:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(17));
                break;
            case 5:
                sorted = CollectionsKt.sortedWith(list, new SortComparator(14));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return sorted;
    }

}
