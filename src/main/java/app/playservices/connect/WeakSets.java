/*
 * Class whose static initializer creates a set backed by a WeakHashMap, so the set holds its
 * elements weakly.
 */
package app.playservices.connect;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap());
    }
}
