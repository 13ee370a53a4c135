/*
 * Two picture sources, Camera and Photo; getEntries exposes them as a cached Kotlin EnumEntries
 * list.
 */
package com.ixvoro.pdf.local.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PictureType {
    Camera,Photo;

    private static final EnumEntries<PictureType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PictureType> getEntries() {
        return $ENTRIES;
    }
}
