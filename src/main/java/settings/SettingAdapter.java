package settings;

import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import android.content.Intent;
import android.widget.Toast;

import launcher.ActivityLauncher;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.setting.LanguageActivity;
import com.ixvoro.pdf.page.setting.SettingActivity;
import com.ixvoro.pdf.popup.AddWidgetPopup;
import com.ixvoro.pdf.popup.RateUsPopup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The settings list (item_setting rows, each a string id): language, share, rate us, add widget,
 * feedback, privacy policy and terms. A click opens the screen, browser page or popup of that id
 * (the settings action of the app's merged ActionLambda, kind 11).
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
        holder.itemView.setOnClickListener(v -> onSettingClick(id));
    }

    public void onSettingClick(int settingId) {
        if (settingId == 2131951894) {
            ActivityLauncher.launch(activity, LanguageActivity.class);
        } else if (settingId == 2131952140) {
            com.bumptech.glide.c_2.l(activity, activity.getString(2131952140), "https://app-site.example/privacy");
        } else if (settingId == 2131952229) {
            com.bumptech.glide.c_2.l(activity, activity.getString(2131952229), "https://app-site.example/terms");
        } else if (settingId == 2131951832) {
            ActivityLauncher.openFeedback(activity);
        } else if (settingId == 2131952145) {
            new RateUsPopup(activity).showPopupWindow();
        } else if (settingId == 2131952175) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            shareIntent.setType("text/plain");
            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(shareIntent, "share"));
            } else {
                Toast.makeText(activity, "Error intent", Toast.LENGTH_SHORT).show();
            }
        } else if (settingId == 2131951645) {
            new AddWidgetPopup(activity).showPopupWindow();
        }
    }
}
