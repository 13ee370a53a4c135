/*
 * Holds a character-code map: byte ranges for valid codes, mappings between codes and text in both
 * directions, and code-to-CID lookups built from single entries plus ranges. Callers fill the
 * public collections directly or through addCodeMapping, then query CIDs through lookupCid.
 * codeLength starts at 4, and the name, registry, ordering and position fields are set from
 * outside. toString returns only the name.
 */
package font.cmap;

import java.util.ArrayList;
import java.util.HashMap;

public final class CMap {
   public int position;
   public String name;
   public String registry;
   public String ordering;
   public int codeLength;
   public final ArrayList<ByteRange> codespaceRanges;
   public final HashMap<Integer, String> codeToChar;
   public final HashMap<String, byte[]> charToBytes;
   public final HashMap<Integer, Integer> cidMap;
   public final ArrayList<CidRange> cidRanges;

   public CMap() {
      this.name = null;
      this.registry = null;
      this.ordering = null;
      this.codeLength = 4;
      this.codespaceRanges = new ArrayList<ByteRange>();
      this.codeToChar = new HashMap<Integer, String>();
      this.charToBytes = new HashMap<String, byte[]>();
      this.cidMap = new HashMap<Integer, Integer>();
      this.cidRanges = new ArrayList<CidRange>();
   }

   /**
    * Reads the first numberOfBytes bytes as a big-endian unsigned number. For bytes {0x01, 0x02}
    * and a count of 2, the result is 0x0102 = 258. With more than 4 bytes, the earliest bytes are
    * shifted out of the int.
    */
   public static int bytesToInt(int numberOfBytes, byte[] values) {
      int res = 0;

      for(int i = 0; i < numberOfBytes; ++i) {
         res <<= 8;
         res |= values[i] & 255;
      }

      return res;
   }

   public final void addCodeMapping(String wroteBytes, byte[] codeBytes) {
      // A clone is stored, so later changes to the caller's array do not alter the map. A repeated
      // text key overwrites its earlier bytes.
      this.charToBytes.put(wroteBytes, codeBytes.clone());
      int code = 0;

      for (byte b : codeBytes) {
         int intVal = 255 & b;
         // Builds the code big-endian in the same way as bytesToInt. A later mapping with the same
         // code replaces the earlier text.
         code = code << 8 | intVal;
      }

      Integer key = code;
      this.codeToChar.put(key, wroteBytes);
      if (" ".equals(wroteBytes)) {
         ;
      }

   }

   // Direct mappings win; otherwise the first CID range containing the code decides, 0 if none does.
   public final int lookupCid(int input) {
      Integer charCode = input;
      Integer result = this.cidMap.get(charCode);
      if (result != null) {
         return result;
      }

      for (CidRange range : this.cidRanges) {
         // The code is cut to a char, so only its low 16 bits are compared. For example, 0x10041
         // is tested as 0x41.
         char inputChar = (char) input;
         int cid;
         if (range.start <= inputChar && inputChar <= range.end) {
            // Example: for a range from 0x20 to 0x7E with startCid 1, input 0x41 gives 0x41 - 0x20
            // + 1 = 34.
            cid = inputChar - range.start + range.startCid;
         } else {
            cid = -1;
         }
         if (cid != -1) {
            return cid;
         }
      }

      return 0;
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
