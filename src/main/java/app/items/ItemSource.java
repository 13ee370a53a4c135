/*
 * Supplies a collection of items through getItems as a raw ArrayList.
 */
package app.items;

import java.util.ArrayList;

public interface ItemSource {
    ArrayList getItems();
}
