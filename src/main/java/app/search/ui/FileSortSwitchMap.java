package app.search.ui;

import app.filewatch.FileType;

public abstract class FileSortSwitchMap {

    public static final int[] $SwitchMap$FileType;

    static {
        int[] mapping = new int[FileType.values().length];
        try {
            // Touches the constant so a missing enum entry is skipped
            FileType type = FileType.ALL;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$FileType = mapping;
    }
}
