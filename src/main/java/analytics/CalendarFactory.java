/*
 * A zero-argument callback kept as one shared instance; each invoke returns a new Calendar set to
 * the current moment in the default time zone.
 */
package analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class CalendarFactory extends Lambda implements Function0 {

    public static final CalendarFactory INSTANCE = new CalendarFactory(0);

    @Override
    public final Object invoke() {
        return Calendar.getInstance();
    }

    public CalendarFactory(int i) {
        super(i);
    }
}
