package app.ads2;

import delegates.ValueStore;

import reflection.PropertyHandle;

import runtime.PropertyReference;
import runtime.ReflectionHolder;

public abstract class AdViewProperties {
    public static final PropertyHandle[] firstLoadProperties;
    // Per-view values of the firstLoad property.
    public static final ValueStore propertyCache;

    static {
        PropertyReference property0 = new PropertyReference(AdViewProperties.class, "firstLoad", "getFirstLoad(Lcom/google/android/gms/ads/AdView;)Z", 1);
        ReflectionHolder.factory.getClass();
        firstLoadProperties = new PropertyHandle[]{property0};
        propertyCache = new ValueStore(26);
    }
}
