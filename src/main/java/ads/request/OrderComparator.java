/*
 * Compares two keys by where they appear in the shared SortOrder.order list, reading that list on
 * every call.
 */
package ads.request;

import ordering.SortOrder;

import java.util.Comparator;
import java.util.List;

// Orders strings by their position in SortOrder.order.
public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstKey = (String) first;
        String secondKey = (String) second;
        List order = SortOrder.order;
        // A key missing from the list has indexOf -1 and sorts before every listed key. For
        // example, with order [a, b], compare("b", "a") gives 1 - 0 = 1.
        return order.indexOf(firstKey) - order.indexOf(secondKey);
    }
}
