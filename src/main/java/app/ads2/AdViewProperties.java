/*
 * Holds the shared reflection handle for a per-AdView boolean property named firstLoad and the
 * store that keeps its values, both built once when the class loads.
 */
package app.ads2;

import delegates.ValueStore;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class AdViewProperties {
    public static final KProperty[] firstLoadProperties;
    // Per-view values of the firstLoad property.
    public static final ValueStore propertyCache;

    static {
        // The signature string describes a getter that takes an AdView and returns a boolean.
        PropertyReference1Impl property0 = new PropertyReference1Impl(AdViewProperties.class, "firstLoad", "getFirstLoad(Lcom/google/android/gms/ads/AdView;)Z", 1);
        firstLoadProperties = new KProperty[]{Reflection.property1(property0)};
        propertyCache = new ValueStore(26);
    }
}
