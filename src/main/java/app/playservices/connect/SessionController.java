/*
 * Contract for a session object. It reports its entries, items, name, state and flags; it accepts
 * a configuration with a set, a listener, details and a tag; and it is driven by start and stop.
 */
package app.playservices.connect;

import connection.ServiceConfig;
import connection.SessionDetails;

import listeners.SessionListener;

import model.SessionItem;

import java.util.Set;

public interface SessionController {
    Set getEntries();

    void applyConfig(ServiceConfig config, Set set);

    void bindListener(SessionListener listener);

    int getState();

    SessionItem[] getItems();

    void setDetails(SessionDetails details);

    String getName();

    void setTag(String arg);

    boolean isActive();

    boolean isEnabled();

    boolean isReady();

    void start();

    void stop();

}
