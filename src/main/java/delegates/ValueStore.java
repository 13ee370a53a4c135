package delegates;

import java.util.LinkedHashMap;

import kotlin.reflect.KProperty;

/**
 * The values of a Boolean extension property (AdView.firstLoad), kept per object by its hash code in
 * entries; an object with none stored reads true.
 */
public final class ValueStore {
    public final LinkedHashMap<Integer, Boolean> entries;

    public ValueStore(int initialCapacity) {
        this.entries = new LinkedHashMap<>(initialCapacity);
    }

    public boolean getFlag(Object owner, KProperty property) {
        Boolean value = entries.get(owner.hashCode());
        return value == null || value;
    }
}
