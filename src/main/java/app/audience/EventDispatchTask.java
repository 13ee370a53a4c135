/*
 * Saves or clears per-app default event parameters in the ConsentStore from a Bundle. Kind 0
 * clears them when the bundle is empty and otherwise stores and backfills. Any other kind stores
 * and backfills depending on two flags and on the app's recorded events. Caller must set target,
 * appId and extras before run; the constructor sets only kind.
 */
package app.audience;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public String appId;
    public Bundle extras;
    public AppHolder target;

    public EventDispatchTask(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean backfillEnabled = false;
        switch (this.kind) {
            case 0:
                AppHolder appHolder = this.target;
                appHolder.getClass();
                Bundle bundle = this.extras;
                boolean empty = bundle.isEmpty();
                String currentAppId = this.appId;
                SessionContext sessionContext = appHolder.session;
                // Kind 0 treats an empty bundle as a request to delete the stored params.
                if (empty) {
                    ConsentStore consentStore = sessionContext.store;
                    SessionContext.checkNotNull(consentStore);
                    consentStore.deleteParams(currentAppId);
                    return;
                }
                ConsentStore consentStore2 = sessionContext.store;
                SessionContext.checkNotNull(consentStore2);
                // Kind 0 always backfills right after storing, with no age or event checks.
                consentStore2.storeParams(bundle, currentAppId);
                ConsentStore consentStore3 = sessionContext.store;
                SessionContext.checkNotNull(consentStore3);
                consentStore3.backfillParams(bundle, currentAppId);
                return;
            default:
                AppHolder appHolder2 = this.target;
                SessionContext sessionContext2 = appHolder2.session;
                // Both flags are read before the branch, so a store is always made unless all
                // three conditions below hold.
                boolean clearEnabled = sessionContext2.config().isEnabled(null, Flags.clearEmptyParams);
                if (sessionContext2.config().isEnabled(null, Flags.checkBackfill)) {
                    backfillEnabled = true;
                }
                Bundle bundle2 = this.extras;
                boolean emptyExtras = bundle2.isEmpty();
                String targetAppId = this.appId;
                // An empty bundle deletes params only when both flags are on; otherwise the empty
                // bundle is stored like any other.
                if (emptyExtras && clearEnabled && backfillEnabled) {
                    ConsentStore consentStore4 = sessionContext2.store;
                    SessionContext.checkNotNull(consentStore4);
                    consentStore4.deleteParams(targetAppId);
                    return;
                }
                ConsentStore consentStore5 = sessionContext2.store;
                SessionContext.checkNotNull(consentStore5);
                consentStore5.storeParams(bundle2, targetAppId);
                if (backfillEnabled) {
                    ConsentStore consentStore6 = sessionContext2.store;
                    SessionContext.checkNotNull(consentStore6);
                    // Re-apply the params only when the '_f' event is less than 15 seconds old
                    // and no event without a leading underscore has been recorded yet.
                    boolean recent = false;
                    boolean hasEvents = false;
                    Cursor cursor = null;
                    try {
                        cursor = consentStore6.getDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{targetAppId});
                        // With no '_f' row, the method returns without backfilling; the finally
                        // block still closes the cursor.
                        if (!cursor.moveToFirst()) {
                            return;
                        }
                        long firstTimestamp = cursor.getLong(0);
                        ((MeasurementBase) consentStore6.host).clock.getClass();
                        // Recent means fewer than 15,000 ms since that row's timestamp; a row at
                        // 100,000 is recent until 115,000.
                        recent = System.currentTimeMillis() < 15000 + firstTimestamp;
                        // The '!' escape makes '_' literal, so this counts events whose names do
                        // not start with an underscore.
                        if (consentStore6.queryLong("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{targetAppId}, 0L) > 0) {
                            hasEvents = true;
                        }
                    } catch (SQLiteException e) {
                        // On a database error, recent and hasEvents keep whatever values they had,
                        // so a failure before recent is set means no backfill.
                        consentStore6.logger().error.report(e, "Error checking backfill conditions");
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (recent && !hasEvents) {
                        ConsentStore consentStore7 = sessionContext2.store;
                        SessionContext.checkNotNull(consentStore7);
                        consentStore7.backfillParams(bundle2, targetAppId);
                    }
                }
                return;
        }
    }
}
