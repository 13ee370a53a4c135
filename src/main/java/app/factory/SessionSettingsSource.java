package app.factory;

import continuation.Continuation;
import flow.Flow;

/**
 * Getters return boxed values and may return null.
 */
public interface SessionSettingsSource {

        Double getSamplingRate();

        Boolean getSessionEnabled();

        Object fetch(Continuation continuation);

        Flow getSessionUpdates();
}
