/*
 * Immutable triple of a name, an enabled flag and a timestamp; the constructor takes the timestamp
 * first.
 */
package app.audience;

public final class TimedValue {
    public final boolean enabled;
    public final String name;
    public final long timestamp;

    public TimedValue(long timestamp, boolean enabled, String name) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
