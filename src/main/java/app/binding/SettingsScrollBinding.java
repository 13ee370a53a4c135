/*
 * Binds a scrolling settings screen, rooted in a NestedScrollView, to the view fields of
 * HomeToolsBinding, and tracks through one flag whether a rebind is pending. The constructor reads
 * the views by slot, clears the root's plain tag, links the root to this binding and schedules a
 * first rebind. executeBindings only clears the flag, since no values are bound.
 */
package app.binding;

import com.ixvoro.pdf.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SettingsScrollBinding extends HomeToolsBinding {
    /**
     * A non-zero value means a rebind is pending. The field starts with all bits set, and the
     * constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    // Maps view ids to their slot in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.settings_label, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.thumbnail, 3);
        viewIds.put(R.id.date, 4);
        viewIds.put(R.id.summary, 5);
        viewIds.put(R.id.settings_permission_notification_action, 6);
        viewIds.put(R.id.settings_permission_package_action, 7);
        viewIds.put(R.id.settings_permission_notification_description, 8);
        viewIds.put(R.id.settings_stop_on_exit_label, 9);
        viewIds.put(2131362737, 10);
        viewIds.put(R.id.size, 11);
        viewIds.put(R.id.settings_stop_on_exit_year_action, 12);
        viewIds.put(R.id.settings_label_summary, 13);
        viewIds.put(R.id.settings_label_summary_cover_action, 14);
        viewIds.put(R.id.settings_label_summary_backdrop_action, 15);
        viewIds.put(R.id.settings_label_summary_actor_action, 16);
        viewIds.put(R.id.settings_label_summary_rating_action, 17);
        viewIds.put(R.id.settings_label_summary_genre_action, 18);
        viewIds.put(R.id.settings_label_summary_keyword_action, 19);
        viewIds.put(R.id.settings_label_summary_year_action, 20);
        viewIds.put(R.id.settings_label_summary_runtime_action, 21);
        viewIds.put(R.id.settings_label_summary_director_action, 22);
        viewIds.put(R.id.settings_label_summary_air_date_action, 23);
    }

    public SettingsScrollBinding(View view) {
        // Twenty-four slots are read: slot 0 holds the root, and slots 1 to 23 hold the ids mapped
        // in viewIds.
        this(view, D(view, 24, viewIds));
    }

    private SettingsScrollBinding(View view, Object[] views) {
        // The ten View arguments are the summary action slots 14 to 23, in a mixed order. They are
        // followed by text views from slots 2, 10, 13, 8, 6, 7, 11, 3, 12 and 4. The order of
        // these casts, not the slot numbers, decides which parent field each view lands in, so a
        // new view needs an entry in viewIds, a larger slot count and a cast at the matching
        // position here.
        super(view, (View) views[14], (View) views[20], (View) views[23], (View) views[19], (View) views[17], (View) views[18], (View) views[21], (View) views[15], (View) views[22], (View) views[16], (TextView) views[2], (TextView) views[10], (TextView) views[13], (TextView) views[8], (TextView) views[6], (TextView) views[7], (TextView) views[11], (TextView) views[3], (TextView) views[12], (TextView) views[4]);
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag before requestRebind keeps hasPendingBindings true until
            // executeBindings resets it to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
