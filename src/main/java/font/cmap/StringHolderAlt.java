/*
 * A second mutable single-String box, with the same shape as StringHolder.
 */
package font.cmap;

public final class StringHolderAlt {
   public String value;
}
