/*
 * Source of the session sampling rate and enabled flag, with a suspend fetch and a Flow of
 * updates.
 */
package app.factory;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionSettingsSource {

        Double getSamplingRate();

        Boolean getSessionEnabled();

        Object fetch(Continuation continuation);

        Flow getSessionUpdates();
}
