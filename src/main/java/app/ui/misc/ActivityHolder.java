/*
 * Holds a single SubsActivity in a final field; SubsActivityAction case 3 creates one.
 */
package app.ui.misc;

import com.ixvoro.pdf.page.iap.SubsActivity;

public final class ActivityHolder {
    public final SubsActivity activity;

    public ActivityHolder(SubsActivity subsActivity) {
        this.activity = subsActivity;
    }
}
