package com.ixvoro.pdf.local.model;

import enums.EnumEntries;

import support.NotificationLayoutFactory;

public enum PictureType {
    Camera,Photo;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<PictureType> $ENTRIES = NotificationLayoutFactory.enumEntriesOf(values());

    public static EnumEntries<PictureType> getEntries() {
        return $ENTRIES;
    }
}
