/*
 * Parses a base-10 string into an Integer, returning null instead of throwing for empty, malformed
 * or out-of-range input. An optional leading '+' or '-' is accepted, but a lone sign is rejected.
 * Digits are subtracted into a negative accumulator against a sign-dependent lower limit, which
 * detects overflow before it can happen.
 */
package app.pdf.core;

import checks.ApiResultHandler;
import D8.Intrinsics;

public abstract class IntParseKt extends NumberConversions {
    public static Integer parseIntOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        ApiResultHandler.checkRadix(10);
        int length = text.length();
        Integer result = null;
        if (length != 0) {
            int accumulated = 0;
            int limit;
            int index;
            boolean negative;
            char first = text.charAt(0);
            // Any first character below '0' must be a sign; the code compares against '+' (43) and
            // '-' (45).
            if (Intrinsics.compare(first, 48) < 0) {
                index = 1;
                if (length == 1) {
                    return null;
                }

                if (first != 43) {
                    if (first != 45) {
                        return null;
                    }

                    negative = true;
                    // A negative result may reach Integer.MIN_VALUE, while a positive one is
                    // capped at -Integer.MAX_VALUE before negation.
                    limit = Integer.MIN_VALUE;
                } else {
                    negative = false;
                    limit = -2147483647;
                }
            } else {
                negative = false;
                limit = -2147483647;
                index = 0;
            }

            int multiplyLimit = -59652323;

            // Digits are accumulated as a negative value so Integer.MIN_VALUE fits without overflow.
            while(true) {
                if (index >= length) {
                    break;
                }

                // Character.digit also accepts non-ASCII decimal digits, so those parse the same
                // as '0' to '9'.
                int digit = Character.digit(text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                // Once the accumulator first falls below the initial threshold, that threshold is
                // replaced a single time by limit / 10; a second crossing means the next multiply
                // would overflow.
                if (accumulated < multiplyLimit) {
                    if (multiplyLimit != -59652323) {
                        return null;
                    }

                    multiplyLimit = limit / 10;
                    if (accumulated < multiplyLimit) {
                        return null;
                    }
                }

                accumulated *= 10;
                // For "2147483648" the accumulator reaches -2147483640 before the last digit,
                // which is below limit + 8 = -2147483639, so null is returned.
                if (accumulated < limit + digit) {
                    return null;
                }

                accumulated -= digit;
                ++index;
            }

            if (negative) {
                result = accumulated;
            } else {
                // For "+7" the accumulator ends at -7 and negation gives 7; for "-12" it ends at
                // -12 and is returned as is.
                result = -accumulated;
            }
        }

        return result;
    }
}
