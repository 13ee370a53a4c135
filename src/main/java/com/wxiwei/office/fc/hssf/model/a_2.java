package com.wxiwei.office.fc.hssf.model;

/**
 * Small helpers that the app's build merged into this package: string joins, and the check on a death
 * listener that no code ever sets.
 */
public final class a_2 {
    private a_2() {
    }

    /** The text followed by the number. */
    public static String i(String text, int number) {
        return text + number;
    }

    /** A listener of a type that nothing creates: only null can come here. */
    public static void q(Object listener) {
        if (listener != null) {
            throw new ClassCastException();
        }
    }
}
