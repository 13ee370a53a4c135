// Stand-in for the Play Billing library's internal immutable list (com.google.android.gms.internal.play_billing,
// named C_2 where the app uses it): t(collection) copies a collection.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public final class C_2 extends AbstractList<Object> {
    private final ArrayList<Object> items;

    private C_2(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static C_2 t(Collection<?> items) {
        return new C_2(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
