/*
 * Builds, once at class load, a shared AdCallbackHolder that maps three class keys to their
 * registry-entry singletons. It also passes a cache map and the default class loader reference.
 */
package app.push;

import app.core.AdCallbackHolder;

import entries.EntryTypeOne;
import entries.EntryTypeTwo;

import loader.ClassLoaderRef;
import defaults.DefaultLoaderHolder;

import java.util.HashMap;

public abstract class TypeRegistry {

    public static final AdCallbackHolder registry;

    static {
        HashMap sInterfaceToInjectorMap = new HashMap<>();
        HashMap sInterfaceToInjectorCacheMap = new HashMap<>();
        ClassLoaderRef injectorClassLoader = DefaultLoaderHolder.DEFAULT;

        sInterfaceToInjectorMap.put(TypeRegistry.class,
                RegistryEntryA.INSTANCE);
        sInterfaceToInjectorCacheMap.remove(TypeRegistry.class);

        sInterfaceToInjectorMap.put(EntryTypeOne.class,
                RegistryEntryB.INSTANCE);
        sInterfaceToInjectorCacheMap.remove(EntryTypeOne.class);

        sInterfaceToInjectorMap.put(EntryTypeTwo.class,
                RegistryEntryC.INSTANCE);
        sInterfaceToInjectorCacheMap.remove(EntryTypeTwo.class);

        // Passes copies of both maps along with kind 22, so the holder does not share the local
        // maps.
        registry = new AdCallbackHolder(22,
                new HashMap(sInterfaceToInjectorMap),
                new HashMap(sInterfaceToInjectorCacheMap),
                injectorClassLoader);
    }
}
