package completepage;

/** The complete screens: after a tool's work, and after an import. */
public enum PageTypes {
    COMPLETE,
    IMPORT_COMPLETE
}
