/*
 * Binds FileInfo items into a list with two row types: an id of zero or more gives a file row, and
 * a negative id gives an ad slot. getItemType picks the type, getLayoutRes maps it to a layout,
 * and bindItemOfType fills the views. File rows attach FileItemClickListener instances to the more
 * icon and the bookmark icon, and a ClickHandler to the whole row. The two callbacks start as
 * do-nothing lambdas until a caller replaces them.
 */
package app.filelist;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import app.adapter.ItemViewHolder;
import app.adapter.MultiTypeAdapter;
import app.ads.AdManager;
import app.ads.AdPlace;
import app.callback.AdCallback;
import androidx.lifecycle.Lifecycle;
import app.filewatch.FileUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import app.ui.list.ClickHandler;

public final class FileListAdapter extends MultiTypeAdapter {

    public final Activity activity;

    public final Lifecycle lifecycle;

    /**
     * Receives the item and its position when the more icon is tapped; it starts as
     * ItemPositionAction, which does nothing.
     */
    public Function2 onMoreClick;

    /**
     * Starts as ItemSingleAction, a one-argument lambda that does nothing.
     */
    public Function1 onFileClick;

    public FileListAdapter(Activity activity, Lifecycle lifecycle, ArrayList<FileInfo> arrayList) {
        super(arrayList);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.onMoreClick = ItemPositionAction.INSTANCE;
        this.onFileClick = ItemSingleAction.INSTANCE;
    }

    @Override // app.adapter.MultiTypeAdapter
    public final int getItemType(int position, Object item) {
        FileInfo item2 = (FileInfo) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        // Example: id 0 or 42 gives type 1 (file row), and id -1 gives type 2 (ad slot).
        return item2.getId() >= 0 ? 1 : 2;
    }

    @Override // app.adapter.MultiTypeAdapter
    public final void bindItemOfType(int position, int itemType, ItemViewHolder holder, Object obj) {
        FileInfo item = (FileInfo) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Ad slots only load an ad into the ll_ad container and touch no file-row views; a type
        // other than 1 or 2 binds nothing.
        if (itemType != 1) {
            if (itemType == 2) {
                AdManager.showAd(this.activity, AdPlace.Language, 1, null, null, new AdCallback(13, (FrameLayout) holder.itemView.findViewById(R.id.ll_ad), this), null, null);
                return;
            }
            return;
        }
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_item_updated_time);
        TextView textView2 = (TextView) holder.itemView.findViewById(R.id.tv_item_name);
        TextView textView3 = (TextView) holder.itemView.findViewById(R.id.tv_item_size);
        TextView textView4 = (TextView) holder.itemView.findViewById(R.id.tv_item_type);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_more);
        ImageView imageView2 = (ImageView) holder.itemView.findViewById(R.id.img_book_mark);
        View viewFindViewById = holder.itemView.findViewById(R.id.img_new_dot);
        Date date = new Date(item.getUpdateTime());
        // Month/day/year with 12-hour time and an AM/PM marker, using the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault());
        String strFormat = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        textView.setText(strFormat);
        textView2.setText(item.getFileName());
        textView3.setText(FileUtils.formatFileSize(item.getFileSize()).toString());
        // The type tag is upper-cased with Locale.ROOT, so locale-specific case rules cannot
        // change the extension text.
        textView4.setText(FileUtils.getExtensionWithoutDot(item.getFilePath()).toUpperCase(Locale.ROOT));
        // Tag background colour by file type
        int color;
        // Ordinals 0 and 1 share one colour, and 2, 3 and 4 each get their own. Any other ordinal
        // throws NoWhenBranchMatchedException, so a new file type needs its own branch here.
        int ordinal = FileUtils.getFileType(FileUtils.getExtension(item.getFilePath())).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            color = -1956818;
        } else if (ordinal == 2) {
            color = -13861657;
        } else if (ordinal == 3) {
            color = -14766993;
        } else {
            if (ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
            color = -820162;
        }
        textView4.setBackgroundTintList(ColorStateList.valueOf(color));
        imageView2.setImageResource(item.isBookMarked() ? R.drawable.ic_item_bookmark_filled : R.drawable.ic_item_bookmark_outline);
        Intrinsics.checkNotNull(viewFindViewById);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden dot takes up no space.
        viewFindViewById.setVisibility(item.getShowDot() ? 0 : 8);
        // The more icon gets the kind-0 listener and the bookmark icon the kind-1 listener; both
        // capture this bind's position.
        imageView.setOnClickListener(new FileItemClickListener(this, item, position));
        imageView2.setOnClickListener(new FileItemClickListener(item, this, position));
        holder.itemView.setOnClickListener(new ClickHandler(2, this, item));
    }

    @Override // app.adapter.MultiTypeAdapter
    public final int getLayoutRes(int viewType) {
        // Only type 2 gets the ad layout; every other value, including 1, gets the file-row
        // layout.
        if (viewType != 1 && viewType == 2) {
            return R.layout.layout_fragment_file_list_item_ad;
        }
        return R.layout.layout_fragment_file_list_item;
    }
}
