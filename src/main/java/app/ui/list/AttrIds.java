/*
 * Holds one shared static array of fifteen consecutive integer attribute ids for other code to
 * read.
 */
package app.ui.list;

public abstract class AttrIds {
    /**
     * attr 属性id数组
     */
    public static final int[] attrIds = {2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738,
            2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746,
            2130968747};
}
