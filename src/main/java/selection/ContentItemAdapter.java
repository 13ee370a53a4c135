package selection;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A list of image-and-text items whose click hands the item's text resource to onContentClick
 * (ClickHandler kind 6). Subclasses bind the rows.
 */
public abstract class ContentItemAdapter extends RecyclerView.Adapter {
    public Function1 onContentClick;
}
