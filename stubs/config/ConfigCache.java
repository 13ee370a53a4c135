// Stand-in for Firebase Remote Config's internal config cache (the SDK is not served): the cached task that
// app/billing/PurchaseHistoryHandler's continuation role replaces.
package config;

import com.google.android.gms.tasks.Task;

public final class ConfigCache {
    public Task<ConfigContainer> cachedTask;
}
