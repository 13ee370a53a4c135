package utils;

import android.text.SpannableStringBuilder;

/** Appends text to a builder with the given spans over it (SubsActivity's price tips). */
public final class ResidentJobScheduler {
    public static SpannableStringBuilder appendSpans(SpannableStringBuilder builder, CharSequence text, Object[] spans) {
        int start = builder.length();
        builder.append(text);
        for (Object span : spans) {
            builder.setSpan(span, start, builder.length(), 17);
        }
        return builder;
    }

    /** PermissionActivity's name of appendSpans. */
    public static SpannableStringBuilder appendStyled(SpannableStringBuilder builder, CharSequence text, Object[] spans) {
        return appendSpans(builder, text, spans);
    }
}
