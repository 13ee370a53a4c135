/*
 * Room type converters that turn a Date into epoch milliseconds and back, and a FileType enum into
 * its constant name and back. A null date maps to null in both directions.
 */
package com.ixvoro.pdf.local.database;

import kotlin.jvm.internal.Intrinsics;

import app.filewatch.FileType;

import java.util.Date;

public final class Converters {
    public final Long dateToTimestamp(Date date) {
        return date != null ? Long.valueOf(date.getTime()) : null;
    }

    public final String fileTypeToString(FileType fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        return fileType.name();
    }

    public final Date fromTimestamp(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp.longValue());
    }

    public final FileType stringToFileType(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // valueOf throws IllegalArgumentException if a stored name matches no FileType constant.
        return FileType.valueOf(name);
    }
}
