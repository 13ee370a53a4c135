/*
 * Holds static int arrays of attribute resource IDs, grouped per component. The position of each
 * entry fixes the index at which that attribute is looked up when an array is used as a styleable
 * list.
 */
package app.task;

public abstract class ResourceIds {

    public static final int[] chipAttrs = {2130968618, 2130968619, 2130968620};

    /**
     * The first entry is numerically far below the rest; all entries are in ascending order.
     */
    public static final int[] toolbarAttrs = {
            16843033, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
            2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962,
            2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969
    };
    public static final int[] dialogAttrs = {
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969220
    };
    public static final int[] menuAttrs = {
            2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514,
            2130969515, 2130969516, 2130969517
    };

    public static final int[] tabAttrs = {
            2130968693, 2130968694, 2130968715, 2130969587, 2130969590
    };
}
