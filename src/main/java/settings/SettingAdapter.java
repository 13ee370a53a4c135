package settings;

import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.pdf.core.ActionLambda;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.setting.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The settings list (item_setting rows, each a string id): language, share, rate us, add widget,
 * feedback, privacy policy and terms. A click hands the item's id to the settings action
 * (ActionLambda kind 11), which opens the screen, browser page or popup of that id.
 */
public final class SettingAdapter extends LayoutAdapter {
    /** The settings, by their string ids, in the order shown. */
    public static final Integer[] ITEMS = {2131951894, 2131952175, 2131952145, 2131951645, 2131951832, 2131952140, 2131952229};
    /** The label view of item_setting (its icon is 2131362145). */
    public static final int LABEL_ID = 2131362777;

    public final SettingActivity activity;

    public SettingAdapter(SettingActivity activity) {
        super(new ArrayList<>(Arrays.asList(ITEMS)), R.layout.item_setting, -1, -1);
        this.activity = activity;
    }

    @Override
    public void bindItem(int position, int dataPosition, ItemViewHolder holder, Object item) {
        int id = (Integer) item;
        ((TextView) holder.itemView.findViewById(LABEL_ID)).setText(id);
        holder.itemView.setOnClickListener(v -> new ActionLambda(activity, 11).invoke(id));
    }
}
