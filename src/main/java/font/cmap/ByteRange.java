/*
 * Stores a byte range as unsigned per-byte start and end values of equal length. A one-byte zero
 * start paired with a longer end is widened to match the end's length.
 */
package font.cmap;

public final class ByteRange {
   public final int[] start;
   public final int[] end;
   public int length;

   public ByteRange(byte[] start, byte[] end) {
      this.length = 0;
      // Example: start {0} with a two-byte end becomes a two-byte start of zeros. Other length
      // mismatches throw.
      if (start.length != end.length && start.length == 1 && start[0] == 0) {
         start = new byte[end.length];
      } else if (start.length != end.length) {
         throw new IllegalArgumentException("The start and the end values must not have different lengths.");
      }

      this.start = new int[start.length];
      this.end = new int[end.length];

      for(int i = 0; i < start.length; ++i) {
         // Masking with 255 turns signed Java bytes into the range 0 to 255, so byte -1 becomes
         // 255.
         this.start[i] = start[i] & 255;
         this.end[i] = end[i] & 255;
      }

      this.length = end.length;
   }

}
