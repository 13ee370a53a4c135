/*
 * Holds a one-element array of property references, built once in the static initializer. The
 * getClass call throws if KotlinReflection.INSTANCE is null.
 */
package app.factory;

import D8.KotlinReflection;
import internal.MutablePropertyReference2Impl;
import reflect.KProperty;

public final class SettingsDataStoreProperties {
        public static final KProperty[] delegatedProperties;

        static {
            MutablePropertyReference2Impl reference = new MutablePropertyReference2Impl(SettingsDataStoreProperties.class);
            KotlinReflection.INSTANCE.getClass();
            delegatedProperties = new KProperty[]{reference};
        }


}
