/*
 * Groups named `Marker` constants, each created once when the class loads with the same second
 * argument 4, so every use refers to the same instance.
 */
package app.coroutine;

import symbols.Marker;

public abstract class SentinelTokens {

    public static final Marker STATE_REGISTERED = new Marker("STATE_REG", 4);
    public static final Marker STATE_COMPLETED = new Marker("STATE_COMPLETED", 4);
    public static final Marker STATE_CANCELLED = new Marker("STATE_CANCELLED", 4);
    public static final Marker NO_RESULT_MARKER = new Marker("NO_RESULT", 4);
    public static final Marker PARAM_CLAUSE_MARKER = new Marker("PARAM_CLAUSE_0", 4);
}
