/*
 * Evaluates audience membership filters for one app against a batch of events and user properties,
 * and stores the per-audience results in SQLite. evaluateAudiences is the entry point. It sets the
 * shared per-run fields, resets session counts and trims session-scoped bits on a session start,
 * and seeds a result builder per audience from stored audience_filter_values. It then calls
 * evaluateEventFilters, evaluatePropertyFilters and buildAudienceResults in that order, unless the
 * deferred path returns early. The two evaluate methods add FilterEvaluation objects to the
 * builders in results and record in failedAudienceIds any audience whose filter cannot be judged.
 * buildAudienceResults turns the remaining builders into protos, writes each back to
 * audience_filter_values and returns them.
 */
package app.audience;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.B0_2;
import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.Z1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.s2_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.gms.internal.measurement.v1;
import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.android.gms.internal.measurement.z3_2;

import collection.BaseCompactMap;
import collection.CompactMap;
import common.Checks;
import app.ads.AnalyticsLogger;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Per-run state lives in public fields that evaluateAudiences overwrites at the start of each
 * call, so the evaluate and build methods only see meaningful state after it has run. Every
 * database use here is preceded by checkInitialized and checkWorkerThread on the store, or by a
 * subset of them.
 */
public final class AudienceEvaluator extends WorkerComponent {
    /**
     * App id that every query and write filters on; evaluateAudiences requires it to be non-empty.
     */
    public String appId;
    /**
     * Audience ids whose filter had an invalid ID or produced a null result. Their later filters
     * are skipped, and buildAudienceResults removes them from results. The set is recreated empty
     * on each evaluateAudiences call.
     */
    public HashSet failedAudienceIds;
    /**
     * Map from audience id to its AudienceResultBuilder. It is seeded from stored results,
     * extended by getOrCreateResult and read by buildAudienceResults.
     */
    public CompactMap results;
    /**
     * Caller-supplied times that may be null. The preload path divides them by 1000 before use,
     * while the filter paths store them unscaled.
     */
    public Long sessionTimestamp;
    public Long eventTimestamp;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Returns the builder for audienceId. When none is present, it creates one from only this
     * evaluator and appId and registers it, so the first evaluation for a new audience lands in a
     * builder with no prior bits.
     */
    public final AudienceResultBuilder getOrCreateResult(Integer audienceId) {
        if (results.containsKey(audienceId)) {
            return (AudienceResultBuilder) results.getOrDefault(audienceId, null);
        }
        AudienceResultBuilder result = new AudienceResultBuilder(this, appId);
        results.put(audienceId, result);
        return result;
    }

    /**
     * Returns the protos built by buildAudienceResults, or an empty list when the
     * deferred-evaluation flag is on and aggregatesOnly is true. appId must be non-empty and both
     * lists non-null. Stored results are loaded, and trimmed on a session start, before any filter
     * runs, so filters see the state left by earlier batches.
     */
    public final ArrayList evaluateAudiences(String appId, List events, List properties, Long sessionTimestamp,
            Long eventTimestamp, boolean aggregatesOnly) {
        Checks.notEmpty(appId);
        Checks.notNull(events);
        Checks.notNull(properties);
        // Per-run state is replaced here, discarding whatever an earlier call left in results and
        // failedAudienceIds.
        this.appId = appId;
        failedAudienceIds = new HashSet<>();
        results = new CompactMap();
        this.sessionTimestamp = sessionTimestamp;
        this.eventTimestamp = eventTimestamp;
        boolean sessionStart = false;
        // sessionStart becomes true when any event in the batch is named "_s"; the loop stops at
        // the first match.
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            if ("_s".equals(((i1_2) iterator.next()).D())) {
                sessionStart = true;
                break;
            }
        }
        z3_2.a();
        MeasurementRuntime measurementRuntime = (MeasurementRuntime) runtime;
        // Both flags are read for this appId. Event filters are preloaded, and stored timestamps
        // overridden, only when eventTimestampOverride and preloadFilters are both on.
        boolean eventTimestampOverride = measurementRuntime.config.isFeatureEnabled(this.appId,
                Flags.eventTimestampOverride);
        z3_2.a();
        String configAppId = this.appId;
        FeatureFlag preloadFlag = Flags.preloadEventFilters;
        FeatureConfig config = measurementRuntime.config;
        boolean preloadFilters = config.isFeatureEnabled(configAppId, preloadFlag);
        // A session start resets the session-scoped event counters.
        if (sessionStart) {
            AnalyticsStore store = getStore();
            String[] args = new String[1];
            String resetAppId = this.appId;
            args[0] = resetAppId;
            // The reset runs before any aggregate is incremented, so the sessionCount used by this
            // batch starts from zero. A failed update is logged, and evaluation continues with the
            // old counts.
            store.checkInitialized();
            store.checkWorkerThread();
            Checks.notEmpty(resetAppId);
            ContentValues values = new ContentValues();
            values.put("current_session_count", Integer.valueOf(0));
            try {
                store.getDatabase().update("events", values, "app_id = ?", args);
            } catch (SQLiteException ex) {
                Logger log = store.getLog();
                LoggableId safeId = Logger.safeId(resetAppId);
                log.error.messageWithPair(safeId, ex, "Error resetting session-scoped event counts. appId");
            }
        }
        // Stays empty unless both flags are on. When filled, it maps each audience id to only
        // those event filters whose B() holds, which are used later to overwrite stored filter
        // timestamps.
        Map eventFiltersByAudience = Collections.emptyMap();
        if (preloadFilters && eventTimestampOverride) {
            AnalyticsStore store = getStore();
            String filterAppId = this.appId;
            Checks.notEmpty(filterAppId);
            CompactMap filters = new CompactMap();
            SQLiteDatabase database = store.getDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("event_filters", new String[]{"audience_id", "data"}, "app_id=?",
                        new String[]{filterAppId}, null, null, null);
                // A query with no rows yields the shared empty map rather than an empty
                // CompactMap.
                if (!cursor.moveToFirst()) {
                    eventFiltersByAudience = Collections.emptyMap();
                } else {
                    do {
                        byte[] blob = cursor.getBlob(1);
                        z0_2 filter;
                        try {
                            filter = (z0_2) ((y0_2) ProtoUtils.mergeFrom(z0_2.u(), blob)).c();
                        } catch (IOException ex) {
                            store.getLog().error.messageWithPair(Logger.safeId(filterAppId), ex,
                                    "Failed to merge filter. appId");
                            // A blob that fails to parse is logged and skipped. A continue inside
                            // a do-while still evaluates moveToNext, so the next row is read.
                            continue;
                        }
                        if (filter.B()) {
                            int audienceId = cursor.getInt(0);
                            List audienceFilters = (List) filters.getOrDefault(audienceId, null);
                            if (audienceFilters == null) {
                                audienceFilters = new ArrayList<>();
                                filters.put(audienceId, audienceFilters);
                            }
                            audienceFilters.add(filter);
                        }
                    } while (cursor.moveToNext());
                    eventFiltersByAudience = filters;
                }
            } catch (SQLiteException ex) {
                store.getLog().error.messageWithPair(Logger.safeId(filterAppId), ex,
                        "Database error querying filters. appId");
                eventFiltersByAudience = Collections.emptyMap();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Loads the stored per-audience results for appId from audience_filter_values. Each row
        // pairs an audience_id with a serialized t1_2 blob.
        AnalyticsStore store = getStore();
        String resultsAppId = this.appId;
        store.checkInitialized();
        store.checkWorkerThread();
        Checks.notEmpty(resultsAppId);
        SQLiteDatabase database = store.getDatabase();
        Cursor cursor = null;
        Map storedResults;
        try {
            cursor = database.query("audience_filter_values", new String[]{"audience_id", "current_results"},
                    "app_id=?", new String[]{resultsAppId}, null, null, null);
            // No stored rows gives an empty map, so no audience is seeded and results stays empty
            // until the evaluate methods add builders.
            if (!cursor.moveToFirst()) {
                storedResults = Collections.emptyMap();
            } else {
                CompactMap loaded = new CompactMap();
                do {
                    int audienceId = cursor.getInt(0);
                    byte[] blob = cursor.getBlob(1);
                    t1_2 audienceResults;
                    try {
                        audienceResults = (t1_2) ((s1_2) ProtoUtils.mergeFrom(t1_2.B(), blob)).c();
                    } catch (IOException ex) {
                        store.getLog().error.messageWithTriple(
                                "Failed to merge filter results. appId, audienceId, error",
                                Logger.safeId(resultsAppId), audienceId, ex);
                        // A corrupt blob skips only that audience, which then gets no seeded
                        // builder from this step.
                        continue;
                    }
                    loaded.put(audienceId, audienceResults);
                } while (cursor.moveToNext());
                storedResults = loaded;
            }
        } catch (SQLiteException ex) {
            store.getLog().error.messageWithPair(Logger.safeId(resultsAppId), ex,
                    "Database error querying filter results. appId");
            storedResults = Collections.emptyMap();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!storedResults.isEmpty()) {
            // audienceIds is copied from storedResults before any trim, so audiences dropped by
            // the trim are still visited below, with a null entry.
            HashSet audienceIds = new HashSet<>(storedResults.keySet());
            Map currentResults;
            if (sessionStart) {
                String trimAppId = this.appId;
                AnalyticsStore scopedStore = getStore();
                String scopedAppId = this.appId;
                scopedStore.checkInitialized();
                scopedStore.checkWorkerThread();
                Checks.notEmpty(scopedAppId);
                CompactMap scoped = new CompactMap();
                Map scopedFilters = scoped;
                SQLiteDatabase scopedDatabase = scopedStore.getDatabase();
                Cursor scopedCursor = null;
                try {
                    // The UNION gathers filter ids marked session_scoped = 1 from both event and
                    // property filters, and drops duplicate audience and filter id pairs. The rows
                    // are then grouped here by audience.
                    scopedCursor = scopedDatabase.rawQuery(
                            "select audience_id, filter_id from event_filters where app_id = ? and session_scoped = 1 UNION select audience_id, filter_id from property_filters where app_id = ? and session_scoped = 1;",
                            new String[]{scopedAppId, scopedAppId});
                    if (!scopedCursor.moveToFirst()) {
                        scopedFilters = Collections.emptyMap();
                    } else {
                        do {
                            int audienceId = scopedCursor.getInt(0);
                            List filterIds = (List) scoped.getOrDefault(audienceId, null);
                            if (filterIds == null) {
                                filterIds = new ArrayList<>();
                                scoped.put(audienceId, filterIds);
                            }
                            filterIds.add(Integer.valueOf(scopedCursor.getInt(1)));
                        } while (scopedCursor.moveToNext());
                    }
                } catch (SQLiteException ex) {
                    scopedStore.getLog().error.messageWithPair(Logger.safeId(scopedAppId), ex,
                            "Database error querying scoped filters. appId");
                    scopedFilters = Collections.emptyMap();
                } finally {
                    if (scopedCursor != null) {
                        scopedCursor.close();
                    }
                }
                // A query error or an empty result leaves scopedFilters empty, and every stored
                // audience is then copied into trimmed unchanged.
                Checks.notEmpty(trimAppId);
                // Session-scoped filters start over with the new session.
                CompactMap trimmed = new CompactMap();
                // For each audience with session-scoped filters, those filter ids are cleared from
                // its true and evaluated bit lists and removed from its timestamp and sequence
                // entries. Audiences without any are copied unchanged.
                if (!storedResults.isEmpty()) {
                    for (Integer audienceId : (Set<Integer>) storedResults.keySet()) {
                        t1_2 audienceResults = (t1_2) storedResults.get(audienceId);
                        List scopedIds = (List) scopedFilters.get(audienceId);
                        if (scopedIds != null && !scopedIds.isEmpty()) {
                            List trueBits = getUtils().clearBits((s2_2) audienceResults.E(), scopedIds);
                            // When the cleared true-bit list comes back empty, the audience is not
                            // put into trimmed. The loop below then finds null for it and starts
                            // from empty bit sets and maps.
                            if (!trueBits.isEmpty()) {
                                // The rebuilt t1_2 starts from a copy of audienceResults obtained
                                // through l(). Its list fields are replaced one at a time, with
                                // f() called before each write to builder.b, the same pairing used
                                // across this file.
                                m2_2 builder = (s1_2) audienceResults.l();
                                builder.f();
                                t1_2.t((t1_2) builder.b);
                                builder.f();
                                t1_2.u((t1_2) builder.b, trueBits);
                                List evaluatedBits = getUtils().clearBits((s2_2) audienceResults.G(), scopedIds);
                                builder.f();
                                t1_2.z((t1_2) builder.b);
                                builder.f();
                                t1_2.A((t1_2) builder.b, evaluatedBits);
                                ArrayList keptTimestamps = new ArrayList<>();
                                for (g1_2 timestamp : (Iterable<g1_2>) audienceResults.D()) {
                                    // Example: with scopedIds [3, 7], timestamp entries for
                                    // filters 2, 3 and 9 keep only 2 and 9.
                                    if (!scopedIds.contains(timestamp.p())) {
                                        keptTimestamps.add(timestamp);
                                    }
                                }
                                builder.f();
                                t1_2.q((t1_2) builder.b);
                                builder.f();
                                t1_2.r((t1_2) builder.b, keptTimestamps);
                                ArrayList keptSequences = new ArrayList<>();
                                for (v1 sequence : (Iterable<v1>) audienceResults.F()) {
                                    if (!scopedIds.contains(sequence.t())) {
                                        keptSequences.add(sequence);
                                    }
                                }
                                builder.f();
                                t1_2.w((t1_2) builder.b);
                                builder.f();
                                t1_2.x((t1_2) builder.b, keptSequences);
                                trimmed.put(audienceId, (t1_2) builder.c());
                            }
                        } else {
                            trimmed.put(audienceId, audienceResults);
                        }
                    }
                }
                currentResults = trimmed;
            } else {
                currentResults = storedResults;
            }
            // For every stored audience, this loop rebuilds the in-memory trueFilters,
            // evaluatedFilters, filterTimestamps and sequenceTimestamps. It then registers a
            // builder holding them together with the stored proto.
            for (Integer audienceId : (HashSet<Integer>) audienceIds) {
                t1_2 audienceResults = (t1_2) currentResults.get(audienceId);
                BitSet trueFilters = new BitSet();
                BitSet evaluatedFilters = new BitSet();
                CompactMap filterTimestamps = new CompactMap();
                // Timestamp entries are read only when p() is non-zero. An entry with v() false is
                // skipped, and one with u() false is kept with a null value, which
                // buildAudienceResults later omits.
                if (audienceResults != null && audienceResults.p() != 0) {
                    for (g1_2 timestamp : (Iterable<g1_2>) audienceResults.D()) {
                        if (timestamp.v()) {
                            filterTimestamps.put(timestamp.p(), timestamp.u() ? Long.valueOf(timestamp.s()) : null);
                        }
                    }
                }
                CompactMap sequenceTimestamps = new CompactMap();
                if (audienceResults != null && audienceResults.v() != 0) {
                    for (v1 sequence : (Iterable<v1>) audienceResults.F()) {
                        // Only sequences with at least one element contribute, and only the
                        // element at index p() minus 1. With p() of 3, the entry at index 2 is
                        // taken.
                        if (sequence.w() && sequence.p() > 0) {
                            sequenceTimestamps.put(sequence.t(), sequence.q(sequence.p() - 1));
                        }
                    }
                }
                if (audienceResults != null) {
                    // The bound is y() shifted left by 6, that is y() times 64; with y() of 2,
                    // bits 0 through 127 are checked.
                    for (int bit = 0; bit < audienceResults.y() << 6; bit++) {
                        // Each bit follows one of three paths. Evaluated and true sets both
                        // BitSets and keeps its timestamp. Evaluated but false sets only
                        // evaluatedFilters and drops the timestamp. Not evaluated drops the
                        // timestamp. So timestamps survive only for filters already true.
                        if (ProtoUtils.isBitSet((s2_2) audienceResults.G(), bit)) {
                            Logger log = getLog();
                            Integer filterId = bit;
                            log.verbose.messageWithPair(audienceId, filterId,
                                    "Filter already evaluated. audience ID, filter ID");
                            evaluatedFilters.set(bit);
                            if (ProtoUtils.isBitSet((s2_2) audienceResults.E(), bit)) {
                                trueFilters.set(bit);
                                continue;
                            }
                        }
                        filterTimestamps.remove(Integer.valueOf(bit));
                    }
                }
                // previousResults comes from storedResults, not currentResults, so the builder
                // keeps the untrimmed proto even after a session-start trim.
                t1_2 previousResults = (t1_2) storedResults.get(audienceId);
                if (preloadFilters && eventTimestampOverride) {
                    List audienceFilters = (List) eventFiltersByAudience.get(audienceId);
                    // Overrides need filters for this audience and both run timestamps non-null;
                    // otherwise the loaded timestamps are kept.
                    if (audienceFilters != null && this.eventTimestamp != null && this.sessionTimestamp != null) {
                        for (z0_2 filter : (List<z0_2>) audienceFilters) {
                            int filterId = filter.t();
                            // Integer division truncates, so an eventTimestamp of 5250 gives 5. A
                            // filter with z() set uses sessionTimestamp divided by 1000 instead.
                            long timestamp = this.eventTimestamp / 1000L;
                            if (filter.z()) {
                                timestamp = this.sessionTimestamp / 1000L;
                            }
                            // Only filter ids already present in either map are overwritten, so
                            // this step never adds entries. A null entry kept from the stored
                            // proto receives a value here.
                            if (filterTimestamps.containsKey(filterId)) {
                                filterTimestamps.put(filterId, timestamp);
                            }
                            if (sequenceTimestamps.containsKey(filterId)) {
                                sequenceTimestamps.put(filterId, timestamp);
                            }
                        }
                    }
                }
                AudienceResultBuilder result = new AudienceResultBuilder(this, this.appId, previousResults,
                        trueFilters, evaluatedFilters, filterTimestamps, sequenceTimestamps);
                results.put(audienceId, result);
            }
        }
        h3_2.a();
        // With the deferred flag on and aggregatesOnly true, evaluateEventFilters only updates
        // event aggregates, and this method returns an empty list without evaluating properties or
        // storing results.
        if (config.isFeatureEnabled(null, Flags.deferFilterEvaluation)) {
            evaluateEventFilters(events, aggregatesOnly);
            if (aggregatesOnly) {
                return new ArrayList<>();
            }
            evaluatePropertyFilters(properties);
            return buildAudienceResults();
        }
        // With the flag off, true is passed, but the flag check inside evaluateEventFilters still
        // lets filters run, so both passes always run before results are built and stored.
        evaluateEventFilters(events, true);
        evaluatePropertyFilters(properties);
        return buildAudienceResults();
    }

    /**
     * Handles events in list order. For each one, it resolves a "_ep" extra-parameter event
     * against its main event, bumps the stored event aggregate, then evaluates every event filter
     * for the resolved name unless the deferred flag and aggregatesOnly are both set. Requires
     * results and failedAudienceIds to have been set by evaluateAudiences. An empty list returns
     * at once without touching aggregates.
     */
    public final void evaluateEventFilters(List events, boolean aggregatesOnly) {
        if (events.isEmpty()) {
            return;
        }
        // Cache of audience-to-filters maps keyed by event name and scoped to this call, so
        // repeated event names query event_filters once.
        BaseCompactMap filtersByEvent = new CompactMap();
        // mainEvent, mainEventId and remainingChildren carry across iterations. Consecutive "_ep"
        // events sharing an "_eid" can therefore reuse the main event without another query.
        i1_2 mainEvent = null;
        Long mainEventId = null;
        long remainingChildren = 0L;
        for (i1_2 event : (List<i1_2>) events) {
            String eventAppId = appId;
            String eventName = event.D();
            Collection params = event.E();
            getUtils();
            Long eventId = (Long) ProtoUtils.getParamValue(event, "_eid");
            boolean hasEventId = eventId != null;
            i1_2 processed;
            // This labeled block sets processed. Every break out of it leaves processed null,
            // which skips aggregation and filtering for this event.
            build: {
                // "_ep" events carry extra parameters of an earlier main event.
                if (hasEventId && eventName.equals("_ep")) {
                    Checks.notNull(eventId);
                    getUtils();
                    // The name the extra parameters belong to comes from the "_en" param; if it is
                    // empty, the event is dropped with a warning.
                    eventName = (String) ProtoUtils.getParamValue(event, "_en");
                    if (TextUtils.isEmpty(eventName)) {
                        getLog().warning.messageWith(eventId, "Extra parameter without an event name. eventId");
                        processed = null;
                        break build;
                    }
                    // The database is read only when no main event is cached or the cached one has
                    // a different id.
                    if (mainEvent == null || mainEventId == null || eventId.longValue() != mainEventId.longValue()) {
                        AnalyticsStore store = getStore();
                        store.checkWorkerThread();
                        store.checkInitialized();
                        Cursor cursor = null;
                        Pair pair = null;
                        try {
                            cursor = store.getDatabase().rawQuery(
                                    "select main_event, children_to_process from main_event_params where app_id=? and event_id=?",
                                    new String[]{eventAppId, String.valueOf(eventId)});
                            if (!cursor.moveToFirst()) {
                                store.getLog().verbose.message("Main event not found");
                            } else {
                                byte[] blob = cursor.getBlob(0);
                                Long childCount = cursor.getLong(1);
                                try {
                                    i1_2 storedEvent = (i1_2) ((h1_2) ProtoUtils.mergeFrom(i1_2.C(), blob)).c();
                                    pair = Pair.create(storedEvent, childCount);
                                } catch (IOException ex) {
                                    LogChannel errors = store.getLog().error;
                                    errors.messageWithTriple("Failed to merge main event. appId, eventId",
                                            Logger.safeId(eventAppId), eventId, ex);
                                }
                            }
                        } catch (SQLiteException ex) {
                            store.getLog().error.messageWith(ex, "Error selecting main event");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // Both a missing row and a parse failure leave pair null, so the extra
                        // parameters are dropped with a warning.
                        if (pair == null) {
                            getLog().warning.messageWithPair(eventName, eventId,
                                    "Extra parameter without existing main event. eventName, eventId");
                            processed = null;
                            break build;
                        }
                        Object first = pair.first;
                        if (first == null) {
                            getLog().warning.messageWithPair(eventName, eventId,
                                    "Extra parameter without existing main event. eventName, eventId");
                            processed = null;
                            break build;
                        }
                        mainEvent = (i1_2) first;
                        // remainingChildren takes the stored children_to_process count, and
                        // mainEventId is reread from the stored event's own "_eid".
                        remainingChildren = (Long) pair.second;
                        getUtils();
                        mainEventId = (Long) ProtoUtils.getParamValue(mainEvent, "_eid");
                    }
                    // Each extra-parameter event consumes one child. Example: a stored count of 3
                    // is saved as 2 after the first child and as 1 after the second; the third
                    // brings it to 0 and the rows are deleted.
                    remainingChildren -= 1L;
                    if (remainingChildren <= 0L) {
                        // The delete removes every main_event_params row for the app id, not only
                        // the row for this event id. A failed delete is logged and processing
                        // continues.
                        AnalyticsStore store = getStore();
                        store.checkWorkerThread();
                        store.getLog().verbose.messageWith(eventAppId, "Clearing complex main event info. appId");
                        try {
                            store.getDatabase().execSQL("delete from main_event_params where app_id=?",
                                    new String[]{eventAppId});
                        } catch (SQLiteException ex) {
                            store.getLog().error.messageWith(ex, "Error clearing complex main event");
                        }
                    } else {
                        getStore().saveMainEvent(eventAppId, eventId, remainingChildren, mainEvent);
                    }
                    // Main-event params whose names the extra event lacks come first, followed by
                    // all of the extra event's own params. Example: main params a and b with extra
                    // params b and c give a, b, c, with b taken from the extra event.
                    ArrayList mergedParams = new ArrayList<>();
                    for (l1_2 param : (Iterable<l1_2>) mainEvent.E()) {
                        getUtils();
                        if (ProtoUtils.findParam(event, param.E()) == null) {
                            mergedParams.add(param);
                        }
                    }
                    // If every main-event param is already present, params stays as the extra
                    // event's own list and a warning is logged.
                    if (!mergedParams.isEmpty()) {
                        mergedParams.addAll(params);
                        params = mergedParams;
                    } else {
                        getLog().warning.messageWith(eventName, "No unique parameters in main event. eventName");
                    }
                } else if (hasEventId) {
                    getUtils();
                    Serializable childCount = 0L;
                    Serializable storedCount = ProtoUtils.getParamValue(event, "_epc");
                    if (storedCount != null) {
                        childCount = storedCount;
                    }
                    remainingChildren = (Long) childCount;
                    // A non-positive count is still cached as the current main event but is not
                    // saved to the store.
                    if (remainingChildren <= 0L) {
                        getLog().warning.messageWith(eventName,
                                "Complex event with zero extra param count. eventName");
                        mainEvent = event;
                        mainEventId = eventId;
                    } else {
                        AnalyticsStore store = getStore();
                        Checks.notNull(eventId);
                        store.saveMainEvent(eventAppId, eventId, remainingChildren, event);
                        mainEventId = eventId;
                        mainEvent = event;
                    }
                }
                // processed is built from a copy of event obtained through l(), given eventName
                // and the possibly merged params, so for "_ep" events it carries the main event's
                // name.
                m2_2 builder = (h1_2) event.l();
                builder.f();
                i1_2.x((i1_2) builder.b, eventName);
                builder.f();
                i1_2.t((i1_2) builder.b);
                builder.f();
                i1_2.w((i1_2) builder.b, params);
                processed = (i1_2) builder.c();
            }
            if (processed != null) {
                AnalyticsStore store = getStore();
                String aggregateAppId = appId;
                String processedName = processed.D();
                // The aggregate row in the events table is looked up by the incoming event's own
                // D() value. A missing row is reported as a data error and replaced by a new
                // aggregate with all three counts at 1 and event.B() as its fired time.
                EventAggregate existing = store.getEventAggregate("events", aggregateAppId, event.D());
                EventAggregate aggregate;
                if (existing == null) {
                    Logger log = store.getLog();
                    LoggableId safeId = Logger.safeId(aggregateAppId);
                    String formattedName = ((MeasurementRuntime) store.runtime).names.eventName(processedName);
                    log.dataError.messageWithPair(safeId, formattedName,
                            "Event aggregate wasn't created during raw event logging. appId, event");
                    String storedName = event.D();
                    long firedTimestamp = event.B();
                    aggregate = new EventAggregate(aggregateAppId, storedName, 1L, 1L, 1L, firedTimestamp, 0L, null,
                            null, null, null);
                } else {
                    // Otherwise the lifetime, bundle and session counts each go up by one and
                    // every other field is carried over. Example: counts 9, 4 and 2 become 10, 5
                    // and 3.
                    long lifetimeCount = existing.lifetimeCount + 1L;
                    long bundleCount = existing.bundleCount + 1L;
                    long sessionCount = existing.sessionCount + 1L;
                    aggregate = new EventAggregate(existing.appId, existing.name, lifetimeCount, bundleCount,
                            sessionCount, existing.lastFiredTimestamp, existing.lastBundledTimestamp,
                            existing.lastSampledId, existing.lastSampleRate, existing.lastExemptCount,
                            existing.lastExempt);
                }
                // The aggregate is saved before filters run, so the count checks below compare
                // against counts that include this event.
                getStore().saveEventAggregate("events", aggregate);
                h3_2.a();
                MeasurementRuntime measurementRuntime = (MeasurementRuntime) runtime;
                // Filters are skipped only when the deferred flag is on and aggregatesOnly is
                // true.
                if (!measurementRuntime.config.isFeatureEnabled(null, Flags.deferFilterEvaluation) || !aggregatesOnly) {
                    String filterEventName = processed.D();
                    // Filters are looked up by the processed name and cached in filtersByEvent. A
                    // query error or an empty result caches an empty map, so the event is matched
                    // against nothing.
                    Map audienceFilters = (Map) filtersByEvent.getOrDefault(filterEventName, null);
                    if (audienceFilters == null) {
                        AnalyticsStore filterStore = getStore();
                        String filterAppId = appId;
                        filterStore.checkInitialized();
                        filterStore.checkWorkerThread();
                        Checks.notEmpty(filterAppId);
                        Checks.notEmpty(filterEventName);
                        CompactMap filters = new CompactMap();
                        SQLiteDatabase database = filterStore.getDatabase();
                        Cursor cursor = null;
                        try {
                            cursor = database.query("event_filters", new String[]{"audience_id", "data"},
                                    "app_id=? AND event_name=?", new String[]{filterAppId, filterEventName}, null,
                                    null, null);
                            if (!cursor.moveToFirst()) {
                                audienceFilters = Collections.emptyMap();
                            } else {
                                do {
                                    byte[] blob = cursor.getBlob(1);
                                    z0_2 filter;
                                    try {
                                        filter = (z0_2) ((y0_2) ProtoUtils.mergeFrom(z0_2.u(), blob)).c();
                                    } catch (IOException ex) {
                                        filterStore.getLog().error.messageWithPair(Logger.safeId(filterAppId), ex,
                                                "Failed to merge filter. appId");
                                        continue;
                                    }
                                    int audienceId = cursor.getInt(0);
                                    List filterList = (List) filters.getOrDefault(audienceId, null);
                                    if (filterList == null) {
                                        filterList = new ArrayList<>();
                                        filters.put(audienceId, filterList);
                                    }
                                    filterList.add(filter);
                                } while (cursor.moveToNext());
                                audienceFilters = filters;
                            }
                        } catch (SQLiteException ex) {
                            filterStore.getLog().error.messageWithPair(Logger.safeId(filterAppId), ex,
                                    "Database error querying filters. appId");
                            audienceFilters = Collections.emptyMap();
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        // The map is cached even when empty, so later events with the same name
                        // skip the query.
                        filtersByEvent.put(filterEventName, audienceFilters);
                    }
                    // Each audience's filters run in stored order. The first filter that is
                    // invalid or yields null marks the whole audience failed and stops its
                    // remaining filters. Evaluations already added to its builder stay in results
                    // until buildAudienceResults removes the audience.
                    for (Integer audienceId : (Set<Integer>) audienceFilters.keySet()) {
                        int audienceIdValue = audienceId;
                        if (failedAudienceIds.contains(audienceId)) {
                            getLog().verbose.messageWith(audienceId, "Skipping failed audience ID");
                            continue;
                        }
                        boolean valid = true;
                        for (z0_2 filter : (List<z0_2>) audienceFilters.get(audienceId)) {
                            String filterAppId = appId;
                            // FilterEvaluation is created with 0 for event filters, while property
                            // filters pass 1.
                            FilterEvaluation evaluation = new FilterEvaluation(this, filterAppId, audienceIdValue,
                                    filter, 0);
                            Long sessionTime = sessionTimestamp;
                            Long eventTime = eventTimestamp;
                            int filterId = filter.t();
                            AudienceResultBuilder existingResult = (AudienceResultBuilder) results.getOrDefault(
                                    audienceId, null);
                            // alreadyTrue reads this filter's bit from the builder seeded from
                            // stored results or created earlier in this run; it is false when no
                            // builder exists yet.
                            boolean alreadyTrue = existingResult == null ? false
                                    : existingResult.trueFilters.get(filterId);
                            z3_2.a();
                            FeatureFlag overrideFlag = Flags.eventTimestampOverride;
                            boolean timestampOverride = measurementRuntime.config.isFeatureEnabled(filterAppId,
                                    overrideFlag);
                            // eventCount is the session count when A() holds and the lifetime
                            // count otherwise.
                            long eventCount = filter.A() ? aggregate.sessionCount : aggregate.lifetimeCount;
                            boolean verbose = getLog().isLoggable(2);
                            NameFormatter names = measurementRuntime.names;
                            // The filter definition dump is built only when getLog().isLoggable(2)
                            // returns true.
                            if (verbose) {
                                Logger log = getLog();
                                Integer loggedId;
                                if (filter.C()) {
                                    loggedId = filter.t();
                                } else {
                                    loggedId = null;
                                }
                                String formattedName = names.eventName(filter.w());
                                log.verbose.messageWithTriple("Evaluating filter. audience, filter, event", audienceId,
                                        loggedId, formattedName);
                                Logger definitionLog = getLog();
                                ProtoUtils utils = getUtils();
                                StringBuilder builder = AnalyticsLogger.newBuilder("\nevent_filter {\n");
                                if (filter.C()) {
                                    ProtoUtils.appendField(builder, 0, "filter_id", filter.t());
                                }
                                ProtoUtils.appendField(builder, 0, "event_name",
                                        ((MeasurementRuntime) utils.runtime).names.eventName(filter.w()));
                                String filterType = ProtoUtils.describeFilterType(filter.y(), filter.z(), filter.A());
                                if (!filterType.isEmpty()) {
                                    ProtoUtils.appendField(builder, 0, "filter_type", filterType);
                                }
                                if (filter.B()) {
                                    ProtoUtils.appendNumberFilter(builder, 1, "event_count_filter", filter.v());
                                }
                                if (filter.p() > 0) {
                                    builder.append("  filters {\n");
                                    Iterator filterIterator = filter.x().iterator();
                                    while (filterIterator.hasNext()) {
                                        utils.appendFilter(builder, 2, (B0_2) filterIterator.next());
                                    }
                                }
                                ProtoUtils.appendIndent(builder, 1);
                                String definition = builder.append("}\n}\n").toString();
                                definitionLog.verbose.messageWith(definition, "Filter definition");
                            }
                            // A filter needs C() set and a filterId of at most 256. Otherwise it
                            // is reported as invalid and the audience fails.
                            if (filter.C() && filter.t() <= 256) {
                                // enhanced holds when any of y(), z() or A() is set. A
                                // non-enhanced filter that is already true is not re-evaluated; it
                                // counts as valid, and its untouched evaluation is still added to
                                // the builder.
                                boolean enhanced = filter.y() || filter.z() || filter.A();
                                if (alreadyTrue && !enhanced) {
                                    Logger log = getLog();
                                    Integer loggedId = filter.C() ? Integer.valueOf(filter.t()) : null;
                                    log.verbose.messageWithPair(audienceId, loggedId,
                                            "Event filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID");
                                    valid = true;
                                } else {
                                    String processedEventName = processed.D();
                                    Boolean filterResult;
                                    // The result has three values. It is TRUE when every check
                                    // passes, FALSE when a count or param check fails or a param
                                    // is missing, and null when the data or filter is malformed,
                                    // which fails the audience.
                                    evaluate: {
                                        // The count check runs first. matchLong returning null
                                        // makes the result null, and false makes it FALSE before
                                        // any params are read.
                                        if (filter.B()) {
                                            Boolean countMatch = FilterEvaluation.matchLong(eventCount, filter.v());
                                            if (countMatch == null) {
                                                filterResult = null;
                                                break evaluate;
                                            }
                                            if (!countMatch) {
                                                filterResult = Boolean.FALSE;
                                                break evaluate;
                                            }
                                        }
                                        // Every param filter needs a non-empty name; the first
                                        // empty one makes the result null.
                                        HashSet paramNames = new HashSet<>();
                                        for (B0_2 paramFilter : (Iterable<B0_2>) filter.x()) {
                                            if (paramFilter.t().isEmpty()) {
                                                Logger log = getLog();
                                                String formattedEvent = names.eventName(processedEventName);
                                                log.dataError.messageWith(formattedEvent,
                                                        "null or empty param name in filter. event");
                                                filterResult = null;
                                                break evaluate;
                                            }
                                            paramNames.add(paramFilter.t());
                                        }
                                        // Collects values only for params the filter names, as
                                        // Long, Double or String depending on which of J(), H() or
                                        // L() holds, checked in that order. A named param with
                                        // none of them makes the result null.
                                        BaseCompactMap paramValues = new CompactMap();
                                        for (l1_2 param : (Iterable<l1_2>) processed.E()) {
                                            if (paramNames.contains(param.E())) {
                                                if (param.J()) {
                                                    paramValues.put(param.E(),
                                                            param.J() ? Long.valueOf(param.B()) : null);
                                                    continue;
                                                }
                                                if (param.H()) {
                                                    paramValues.put(param.E(),
                                                            param.H() ? Double.valueOf(param.p()) : null);
                                                    continue;
                                                }
                                                if (param.L()) {
                                                    paramValues.put(param.E(), param.F());
                                                    continue;
                                                }
                                                Logger log = getLog();
                                                String formattedEvent = names.eventName(processedEventName);
                                                String formattedParam = names.paramName(param.E());
                                                log.dataError.messageWithPair(formattedEvent, formattedParam,
                                                        "Unknown value for param. event, param");
                                                filterResult = null;
                                                break evaluate;
                                            }
                                        }
                                        for (B0_2 paramFilter : (Iterable<B0_2>) filter.x()) {
                                            // negate holds only when both v() and u() are set. A
                                            // param filter fails when match equals negate: without
                                            // negation a false match fails, and with negation a
                                            // true match fails.
                                            boolean negate = paramFilter.v() && paramFilter.u();
                                            String paramName = paramFilter.t();
                                            if (paramName.isEmpty()) {
                                                Logger log = getLog();
                                                String formattedEvent = names.eventName(processedEventName);
                                                log.dataError.messageWith(formattedEvent,
                                                        "Event has empty param name. event");
                                                filterResult = null;
                                                break evaluate;
                                            }
                                            // A param named by the filter but absent from the
                                            // event yields null here, and the filter result
                                            // becomes FALSE rather than null.
                                            Object value = paramValues.getOrDefault(paramName, null);
                                            if (value instanceof Long) {
                                                if (!paramFilter.w()) {
                                                    Logger log = getLog();
                                                    String formattedEvent = names.eventName(processedEventName);
                                                    String formattedParam = names.paramName(paramName);
                                                    log.dataError.messageWithPair(formattedEvent, formattedParam,
                                                            "No number filter for long param. event, param");
                                                    filterResult = null;
                                                    break evaluate;
                                                }
                                                Boolean match = FilterEvaluation.matchLong((Long) value,
                                                        paramFilter.r());
                                                if (match == null) {
                                                    filterResult = null;
                                                    break evaluate;
                                                }
                                                if (match.booleanValue() == negate) {
                                                    filterResult = Boolean.FALSE;
                                                    break evaluate;
                                                }
                                            } else if (value instanceof Double) {
                                                if (!paramFilter.w()) {
                                                    Logger log = getLog();
                                                    String formattedEvent = names.eventName(processedEventName);
                                                    String formattedParam = names.paramName(paramName);
                                                    log.dataError.messageWithPair(formattedEvent, formattedParam,
                                                            "No number filter for double param. event, param");
                                                    filterResult = null;
                                                    break evaluate;
                                                }
                                                // new BigDecimal(double) throws
                                                // NumberFormatException for NaN or infinite values,
                                                // leaving match null. Otherwise Math.ulp of the
                                                // value is passed as the tolerance; for 1.0 that is
                                                // 2 to the power minus 52.
                                                double doubleValue = (Double) value;
                                                D0_2 numberFilter = paramFilter.r();
                                                Boolean match = null;
                                                try {
                                                    match = FilterEvaluation.matchDecimal(new BigDecimal(doubleValue),
                                                            numberFilter, Math.ulp(doubleValue));
                                                } catch (NumberFormatException ex) {
                                                    // An unparsable value leaves the match unset.
                                                }
                                                if (match == null) {
                                                    filterResult = null;
                                                    break evaluate;
                                                }
                                                if (match.booleanValue() == negate) {
                                                    filterResult = Boolean.FALSE;
                                                    break evaluate;
                                                }
                                            } else if (value instanceof String) {
                                                // A string param uses the string filter when y()
                                                // holds. Otherwise it needs a number filter and a
                                                // value that ProtoUtils.isNumeric accepts, compared
                                                // as a BigDecimal with zero tolerance.
                                                Boolean match;
                                                if (paramFilter.y()) {
                                                    match = FilterEvaluation.matchString((String) value,
                                                            paramFilter.s(), getLog());
                                                } else {
                                                    if (!paramFilter.w()) {
                                                        Logger log = getLog();
                                                        String formattedEvent = names.eventName(processedEventName);
                                                        String formattedParam = names.paramName(paramName);
                                                        log.dataError.messageWithPair(formattedEvent, formattedParam,
                                                                "No filter for String param. event, param");
                                                        filterResult = null;
                                                        break evaluate;
                                                    }
                                                    String stringValue = (String) value;
                                                    if (!ProtoUtils.isNumeric(stringValue)) {
                                                        Logger log = getLog();
                                                        String formattedEvent = names.eventName(processedEventName);
                                                        String formattedParam = names.paramName(paramName);
                                                        log.dataError.messageWithPair(formattedEvent, formattedParam,
                                                                "Invalid param value for number filter. event, param");
                                                        filterResult = null;
                                                        break evaluate;
                                                    }
                                                    D0_2 numberFilter = paramFilter.r();
                                                    if (ProtoUtils.isNumeric(stringValue)) {
                                                        try {
                                                            match = FilterEvaluation.matchDecimal(
                                                                    new BigDecimal(stringValue), numberFilter, 0.0);
                                                        } catch (NumberFormatException ex) {
                                                            match = null;
                                                        }
                                                    } else {
                                                        match = null;
                                                    }
                                                }
                                                if (match == null) {
                                                    filterResult = null;
                                                    break evaluate;
                                                }
                                                if (match.booleanValue() == negate) {
                                                    filterResult = Boolean.FALSE;
                                                    break evaluate;
                                                }
                                            } else if (value == null) {
                                                Logger log = getLog();
                                                String formattedEvent = names.eventName(processedEventName);
                                                String formattedParam = names.paramName(paramName);
                                                log.verbose.messageWithPair(formattedEvent, formattedParam,
                                                        "Missing param for filter. event, param");
                                                filterResult = Boolean.FALSE;
                                                break evaluate;
                                            } else {
                                                Logger log = getLog();
                                                String formattedEvent = names.eventName(processedEventName);
                                                String formattedParam = names.paramName(paramName);
                                                log.dataError.messageWithPair(formattedEvent, formattedParam,
                                                        "Unknown param type. event, param");
                                                filterResult = null;
                                                break evaluate;
                                            }
                                        }
                                        // Reached only after every param filter has passed.
                                        filterResult = Boolean.TRUE;
                                    }
                                    Logger log = getLog();
                                    Object loggedResult = filterResult == null ? "null" : filterResult;
                                    log.verbose.messageWith(loggedResult, "Event filter result");
                                    // Any non-null result marks the evaluation as evaluated, and
                                    // only TRUE sets its result. A true enhanced filter also
                                    // records processed.B() when processed.H() holds: as a
                                    // sequence timestamp when z() is set, and as a plain timestamp
                                    // otherwise.
                                    if (filterResult != null) {
                                        Boolean evaluated = evaluation.evaluated = Boolean.TRUE;
                                        if (filterResult) {
                                            evaluation.result = evaluated;
                                            if (enhanced && processed.H()) {
                                                Long timestamp = processed.B();
                                                if (filter.z()) {
                                                    // With timestampOverride on and B() set, the run's
                                                    // sessionTime or eventTime replaces the event's own
                                                    // time. Either may be null, and then null is stored.
                                                    evaluation.sequenceTimestamp = timestampOverride && filter.B()
                                                            ? sessionTime : timestamp;
                                                } else {
                                                    evaluation.timestamp = timestampOverride && filter.B()
                                                            ? eventTime : timestamp;
                                                }
                                            }
                                        }
                                        valid = true;
                                    } else {
                                        valid = false;
                                    }
                                }
                            } else {
                                Logger log = getLog();
                                LoggableId safeId = Logger.safeId(filterAppId);
                                String loggedId = String.valueOf(filter.C() ? Integer.valueOf(filter.t()) : null);
                                log.dataError.messageWithPair(safeId, loggedId, "Invalid event filter ID. appId, id");
                                valid = false;
                            }
                            // An invalid filter adds the audience to failedAudienceIds and leaves
                            // its loop before the evaluation is added. Valid evaluations are added
                            // through getOrCreateResult.
                            if (!valid) {
                                failedAudienceIds.add(audienceId);
                                break;
                            }
                            getOrCreateResult(audienceId).add(evaluation);
                        }
                        if (!valid) {
                            failedAudienceIds.add(audienceId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks each user property against the property filters stored for its name, with the same
     * failure handling as event filters: a null result or an invalid ID marks the audience failed.
     * Requires the state set by evaluateAudiences, and an empty list returns at once. Properties
     * are handled in list order, and one with a repeated name reuses the cached filters.
     */
    public final void evaluatePropertyFilters(List properties) {
        if (properties.isEmpty()) {
            return;
        }
        // Property filter maps are cached per property name, for this call only.
        BaseCompactMap filtersByProperty = new CompactMap();
        for (x1_2 property : (List<x1_2>) properties) {
            String propertyName = property.C();
            Cursor cursor = null;
            Map audienceFilters = (Map) filtersByProperty.getOrDefault(propertyName, null);
            if (audienceFilters == null) {
                AnalyticsStore store = getStore();
                String filterAppId = appId;
                store.checkInitialized();
                store.checkWorkerThread();
                Checks.notEmpty(filterAppId);
                Checks.notEmpty(propertyName);
                CompactMap filters = new CompactMap();
                SQLiteDatabase database = store.getDatabase();
                try {
                    cursor = database.query("property_filters", new String[]{"audience_id", "data"},
                            "app_id=? AND property_name=?", new String[]{filterAppId, propertyName}, null, null,
                            null);
                    if (!cursor.moveToFirst()) {
                        audienceFilters = Collections.emptyMap();
                    } else {
                        do {
                            byte[] blob = cursor.getBlob(1);
                            F0_2 filter;
                            try {
                                filter = (F0_2) ((E0_2) ProtoUtils.mergeFrom(F0_2.s(), blob)).c();
                            } catch (IOException ex) {
                                store.getLog().error.messageWithPair(Logger.safeId(filterAppId), ex,
                                        "Failed to merge filter");
                                // Unparsable filter rows are logged and skipped; the query, its
                                // error fallback and the caching behave like the event-filter
                                // lookup.
                                continue;
                            }
                            int audienceId = cursor.getInt(0);
                            List filterList = (List) filters.getOrDefault(audienceId, null);
                            if (filterList == null) {
                                filterList = new ArrayList<>();
                                filters.put(audienceId, filterList);
                            }
                            filterList.add(filter);
                        } while (cursor.moveToNext());
                        audienceFilters = filters;
                    }
                } catch (SQLiteException ex) {
                    store.getLog().error.messageWithPair(Logger.safeId(filterAppId), ex,
                            "Database error querying filters. appId");
                    audienceFilters = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                filtersByProperty.put(propertyName, audienceFilters);
            }
            for (Integer audienceId : (Set<Integer>) audienceFilters.keySet()) {
                int audienceIdValue = audienceId;
                if (failedAudienceIds.contains(audienceId)) {
                    getLog().verbose.messageWith(audienceId, "Skipping failed audience ID");
                    continue;
                }
                boolean valid = true;
                for (F0_2 filter : (List<F0_2>) audienceFilters.get(audienceId)) {
                    boolean verbose = getLog().isLoggable(2);
                    MeasurementRuntime measurementRuntime = (MeasurementRuntime) runtime;
                    if (verbose) {
                        Logger log = getLog();
                        Integer loggedId = filter.x() ? Integer.valueOf(filter.p()) : null;
                        String formattedName = measurementRuntime.names.propertyName(filter.t());
                        log.verbose.messageWithTriple("Evaluating filter. audience, filter, property", audienceId,
                                loggedId, formattedName);
                        Logger definitionLog = getLog();
                        ProtoUtils utils = getUtils();
                        StringBuilder builder = AnalyticsLogger.newBuilder("\nproperty_filter {\n");
                        if (filter.x()) {
                            ProtoUtils.appendField(builder, 0, "filter_id", filter.p());
                        }
                        ProtoUtils.appendField(builder, 0, "property_name",
                                ((MeasurementRuntime) utils.runtime).names.propertyName(filter.t()));
                        String filterType = ProtoUtils.describeFilterType(filter.u(), filter.v(), filter.w());
                        if (!filterType.isEmpty()) {
                            ProtoUtils.appendField(builder, 0, "filter_type", filterType);
                        }
                        utils.appendFilter(builder, 1, filter.r());
                        String definition = builder.append("}\n").toString();
                        definitionLog.verbose.messageWith(definition, "Filter definition");
                    }
                    // The ID check comes first for each filter: x() must hold and p() must not
                    // exceed 256, otherwise the audience fails at once.
                    if (!filter.x() || filter.p() > 256) {
                        Logger log = getLog();
                        LoggableId safeId = Logger.safeId(appId);
                        String loggedId = String.valueOf(filter.x() ? Integer.valueOf(filter.p()) : null);
                        log.dataError.messageWithPair(safeId, loggedId, "Invalid property filter ID. appId, id");
                        valid = false;
                        break;
                    }
                    String filterAppId = appId;
                    // The 1 passed here marks this FilterEvaluation as a property evaluation.
                    FilterEvaluation evaluation = new FilterEvaluation(this, filterAppId, audienceIdValue, filter, 1);
                    Long sessionTime = sessionTimestamp;
                    Long eventTime = eventTimestamp;
                    int filterId = filter.p();
                    AudienceResultBuilder existingResult = (AudienceResultBuilder) results.getOrDefault(audienceId,
                            null);
                    boolean alreadyTrue;
                    if (existingResult == null) {
                        alreadyTrue = false;
                    } else {
                        alreadyTrue = existingResult.trueFilters.get(filterId);
                    }
                    z3_2.a();
                    // Property filters use their own propertyTimestampOverride flag, read for this
                    // app id.
                    boolean timestampOverride = measurementRuntime.config.isFeatureEnabled(filterAppId,
                            Flags.propertyTimestampOverride);
                    boolean enhanced = filter.u() || filter.v() || filter.w();
                    // As with events, a non-enhanced filter that is already true is not
                    // re-evaluated, and its untouched evaluation is still added.
                    if (alreadyTrue && !enhanced) {
                        Logger log = getLog();
                        Integer loggedId = filter.x() ? Integer.valueOf(filter.p()) : null;
                        log.verbose.messageWithPair(audienceId, loggedId,
                                "Property filter already evaluated true and it is not associated with an enhanced audience. audience ID, filter ID");
                        valid = true;
                    } else {
                        B0_2 valueFilter = filter.r();
                        // negate comes from u() of the value filter alone, unlike event param
                        // filters, which also need v(). applyNegation combines it with the match
                        // result.
                        boolean negate = valueFilter.u();
                        boolean isLong = property.G();
                        NameFormatter names = measurementRuntime.names;
                        Boolean filterResult;
                        // The value type decides the comparison. G() means a long compared with
                        // the number filter, E() means a double, and I() without E() means a
                        // string. A string uses the string filter when y() holds, else the number
                        // filter if the value is numeric. Any missing filter or value gives null.
                        if (isLong) {
                            if (!valueFilter.w()) {
                                Logger log = getLog();
                                String formattedName = names.propertyName(property.C());
                                log.dataError.messageWith(formattedName, "No number filter for long property. property");
                                filterResult = null;
                            } else {
                                filterResult = FilterEvaluation.applyNegation(
                                        FilterEvaluation.matchLong(property.y(), valueFilter.r()), negate);
                            }
                        } else if (!property.E()) {
                            if (property.I()) {
                                if (!valueFilter.y()) {
                                    if (!valueFilter.w()) {
                                        Logger log = getLog();
                                        String formattedName = names.propertyName(property.C());
                                        log.dataError.messageWith(formattedName,
                                                "No string or number filter defined. property");
                                        filterResult = null;
                                    } else if (ProtoUtils.isNumeric(property.D())) {
                                        String stringValue = property.D();
                                        D0_2 numberFilter = valueFilter.r();
                                        Boolean match;
                                        if (ProtoUtils.isNumeric(stringValue)) {
                                            try {
                                                match = FilterEvaluation.matchDecimal(new BigDecimal(stringValue),
                                                        numberFilter, 0.0);
                                            } catch (NumberFormatException ex) {
                                                match = null;
                                            }
                                        } else {
                                            match = null;
                                        }
                                        filterResult = FilterEvaluation.applyNegation(match, negate);
                                    } else {
                                        Logger log = getLog();
                                        String formattedName = names.propertyName(property.C());
                                        String stringValue = property.D();
                                        log.dataError.messageWithPair(formattedName, stringValue,
                                                "Invalid user property value for Numeric number filter. property, value");
                                        filterResult = null;
                                    }
                                } else {
                                    filterResult = FilterEvaluation.applyNegation(
                                            FilterEvaluation.matchString(property.D(), valueFilter.s(), getLog()),
                                            negate);
                                }
                            } else {
                                Logger log = getLog();
                                String formattedName = names.propertyName(property.C());
                                log.dataError.messageWith(formattedName, "User property has no value, property");
                                filterResult = null;
                            }
                        } else if (!valueFilter.w()) {
                            Logger log = getLog();
                            String formattedName = names.propertyName(property.C());
                            log.dataError.messageWith(formattedName, "No number filter for double property. property");
                            filterResult = null;
                        } else {
                            // As with event params, a NaN or infinite double makes the BigDecimal
                            // constructor throw, which leaves match null and fails the audience.
                            double doubleValue = property.p();
                            D0_2 numberFilter = valueFilter.r();
                            Boolean match = null;
                            try {
                                match = FilterEvaluation.matchDecimal(new BigDecimal(doubleValue), numberFilter,
                                        Math.ulp(doubleValue));
                            } catch (NumberFormatException ex) {
                                // An unparsable value leaves the match unset.
                            }
                            filterResult = FilterEvaluation.applyNegation(match, negate);
                        }
                        Logger log = getLog();
                        Object loggedResult = filterResult == null ? "null" : filterResult;
                        log.verbose.messageWith(loggedResult, "Property filter result");
                        // A null result fails the audience; otherwise the evaluation is marked as
                        // evaluated.
                        if (filterResult == null) {
                            valid = false;
                        } else {
                            evaluation.evaluated = Boolean.TRUE;
                            // When w() holds on the filter and the result is false, neither the
                            // result nor any timestamp is written. A result is written unless the
                            // filter was already true and u() is not set.
                            if (!filter.w() || filterResult) {
                                if (!alreadyTrue || filter.u()) {
                                    evaluation.result = filterResult;
                                }
                                // For a true enhanced filter, the timestamp starts as
                                // property.A(). It is replaced by sessionTime when that is
                                // non-null, then by eventTime when the override flag, u() and not
                                // v() all hold and eventTime is non-null. Example: A() 30,
                                // sessionTime 40, eventTime 55 gives 55 with those conditions and
                                // 40 without the override.
                                if (filterResult && enhanced && property.H()) {
                                    long timestamp = property.A();
                                    if (sessionTime != null) {
                                        timestamp = sessionTime;
                                    }
                                    if (timestampOverride && filter.u() && !filter.v() && eventTime != null) {
                                        timestamp = eventTime;
                                    }
                                    // v() sends the timestamp to the sequence slot; otherwise it
                                    // goes to the single timestamp slot.
                                    if (filter.v()) {
                                        evaluation.sequenceTimestamp = timestamp;
                                    } else {
                                        evaluation.timestamp = timestamp;
                                    }
                                }
                            }
                            valid = true;
                        }
                    }
                    if (!valid) {
                        failedAudienceIds.add(audienceId);
                        break;
                    }
                    getOrCreateResult(audienceId).add(evaluation);
                }
                if (!valid) {
                    failedAudienceIds.add(audienceId);
                }
            }
        }
    }

    /**
     * Converts each builder in results that is not marked failed into an e1_2 proto, stores its
     * serialized form in audience_filter_values, and returns all built protos in the iteration
     * order of results. It must follow the evaluate passes, since it reads results and
     * failedAudienceIds.
     */
    public final ArrayList buildAudienceResults() {
        ArrayList audienceResults = new ArrayList<>();
        Set audienceIds = results.keySet();
        HashSet failed = failedAudienceIds;
        // audienceIds is the key-set view of results, so under the Map contract removeAll also
        // drops the failed audiences from results itself.
        audienceIds.removeAll(failed);
        for (Integer audienceId : (Iterable<Integer>) audienceIds) {
            int audienceIdValue = audienceId;
            AudienceResultBuilder result = (AudienceResultBuilder) results.getOrDefault(audienceId, null);
            Checks.notNull(result);
            // The outer proto gets the audience id, the builder's newAudience flag and, when
            // present, the stored previousResults.
            m2_2 builder = e1_2.t();
            builder.f();
            e1_2.q((e1_2) builder.b, audienceIdValue);
            builder.f();
            e1_2.s((e1_2) builder.b, result.newAudience);
            t1_2 previousResults = result.previousResults;
            if (previousResults != null) {
                builder.f();
                e1_2.u((e1_2) builder.b, previousResults);
            }
            m2_2 resultsBuilder = t1_2.B();
            // The new t1_2 holds the true and evaluated bits as long lists from
            // ProtoUtils.toLongList, plus the timestamp and sequence entries built below.
            ArrayList trueBits = ProtoUtils.toLongList(result.trueFilters);
            resultsBuilder.f();
            t1_2.u((t1_2) resultsBuilder.b, trueBits);
            ArrayList evaluatedBits = ProtoUtils.toLongList(result.evaluatedFilters);
            resultsBuilder.f();
            t1_2.A((t1_2) resultsBuilder.b, evaluatedBits);
            Map timestamps = result.filterTimestamps;
            ArrayList timestampList;
            // Entries with a null timestamp are omitted, so a filter id whose stored timestamp
            // lacked u() and was never overwritten produces no entry.
            if (timestamps == null) {
                timestampList = null;
            } else {
                timestampList = new ArrayList<>(timestamps.size());
                for (Integer filterId : (Set<Integer>) timestamps.keySet()) {
                    int filterIdValue = filterId;
                    Long timestamp = (Long) timestamps.get(filterId);
                    if (timestamp != null) {
                        m2_2 timestampBuilder = g1_2.t();
                        timestampBuilder.f();
                        g1_2.q((g1_2) timestampBuilder.b, filterIdValue);
                        long timestampValue = timestamp;
                        timestampBuilder.f();
                        g1_2.r((g1_2) timestampBuilder.b, timestampValue);
                        timestampList.add((g1_2) timestampBuilder.c());
                    }
                }
            }
            if (timestampList != null) {
                resultsBuilder.f();
                t1_2.r((t1_2) resultsBuilder.b, timestampList);
            }
            CompactMap sequences = result.sequenceTimestamps;
            List sequenceList;
            if (sequences != null) {
                ArrayList builtSequences = new ArrayList<>(sequences.size());
                for (Integer filterId : (Set<Integer>) sequences.keySet()) {
                    m2_2 sequenceBuilder = v1.u();
                    int filterIdValue = filterId;
                    sequenceBuilder.f();
                    v1.r((v1) sequenceBuilder.b, filterIdValue);
                    // Each sequence list is sorted ascending in place before it is set, so the
                    // builder's own list is reordered too. A filter id with no list still yields a
                    // sequence entry carrying only its id.
                    List sortedTimestamps = (List) sequences.getOrDefault(filterId, null);
                    if (sortedTimestamps != null) {
                        Collections.sort(sortedTimestamps);
                        sequenceBuilder.f();
                        v1.s((v1) sequenceBuilder.b, sortedTimestamps);
                    }
                    builtSequences.add((v1) sequenceBuilder.c());
                }
                sequenceList = builtSequences;
            } else {
                // A null sequence map writes an empty list.
                sequenceList = Collections.emptyList();
            }
            resultsBuilder.f();
            t1_2.x((t1_2) resultsBuilder.b, sequenceList);
            builder.f();
            e1_2.r((e1_2) builder.b, (t1_2) resultsBuilder.c());
            e1_2 audienceResult = (e1_2) builder.c();
            audienceResults.add(audienceResult);
            // The proto is added to the returned list before it is stored, so a failed write still
            // returns it.
            AnalyticsStore store = getStore();
            String storeAppId = appId;
            Z1_2 message = audienceResult.v();
            store.checkInitialized();
            store.checkWorkerThread();
            Checks.notEmpty(storeAppId);
            Checks.notNull(message);
            byte[] bytes = message.c();
            ContentValues values = new ContentValues();
            values.put("app_id", storeAppId);
            values.put("audience_id", audienceId);
            values.put("current_results", bytes);
            try {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that conflicts
                // with a unique constraint is replaced. A -1 return or a SQLite error is only
                // logged, and the loop moves on to the next audience.
                if (store.getDatabase().insertWithOnConflict("audience_filter_values", null, values, 5) == -1L) {
                    store.getLog().error.messageWith(Logger.safeId(storeAppId),
                            "Failed to insert filter results (got -1). appId");
                }
            } catch (SQLiteException ex) {
                Logger log = store.getLog();
                LoggableId safeId = Logger.safeId(storeAppId);
                log.error.messageWithPair(safeId, ex, "Error storing filter results. appId");
            }
        }
        return audienceResults;
    }

    /**
     * Passes host to WorkerComponent. The per-run fields stay null until evaluateAudiences sets
     * them.
     */
    public AudienceEvaluator(ComponentHost host) {
        super(host);
    }
}
