package data;

import android.content.Context;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.NotifyItem;

import java.util.ArrayList;
import java.util.List;

/** The texts of the reminder notifications, read in the context's language. */
public final class NotifyRepository {
    public static List<NotifyItem> getNotifyConfig(Context context) {
        ArrayList<NotifyItem> items = new ArrayList<>();
        items.add(new NotifyItem(context.getString(R.string.h_notify_title_1), context.getString(R.string.h_notify_content_1),
                context.getString(R.string.convert_to_pdf)));
        items.add(new NotifyItem(context.getString(R.string.h_notify_title_2), context.getString(R.string.h_notify_content_2),
                context.getString(R.string.convert_to_pdf)));
        items.add(new NotifyItem(context.getString(R.string.h_notify_title_3), context.getString(R.string.h_notify_content_3),
                context.getString(R.string.convert_to_pdf)));
        return items;
    }
}
