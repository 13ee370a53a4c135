/*
 * Adapter for a fixed list of six sort options, from newest to smallest, each with an image, a
 * text resource and its SortType. On each bind it reads the stored "sort_type" string preference
 * through sortTypeSetting and highlights the row whose SortType name matches, using a different
 * tint and bold text. Each row gets a ClickHandler of kind 8 with this adapter and its item. The
 * KProperty built in the static block is what the preference delegate's getValue receives.
 */
package ui;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.ui.list.ClickHandler;

import com.ixvoro.pdf.local.model.SortTypeItem;

import kotlin.reflect.KProperty;

import com.bumptech.glide.PrefDelegate;

public final class SortTypeAdapter extends LayoutAdapter {
    public static final KProperty[] properties;

    public Function1 onSortSelected;
    public final PrefDelegate sortTypeSetting;

    public SortTypeAdapter() {
        super(CollectionsKt.listOf(new SortTypeItem[]{
                new SortTypeItem(2131755167, 2131952187, SortType.Newest),
                new SortTypeItem(2131755168, 2131952188, SortType.Oldest),
                new SortTypeItem(2131755165, 2131952185, SortType.AZ),
                new SortTypeItem(2131755170, 2131952190, SortType.ZA),
                new SortTypeItem(2131755166, 2131952186, SortType.Biggest),
                new SortTypeItem(2131755169, 2131952189, SortType.Smallest)
        }), 2131558521, -1, -1);

        this.onSortSelected = UnitCallback.CALLBACK_4;
        // The default "Newest" means the Newest row is highlighted until another value is stored.
        PrefDelegate newDelegate = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");
        this.sortTypeSetting = newDelegate;

    }

    @Override
    public void bindItem(int position, int viewType, ItemViewHolder holder, Object item) {
        SortTypeItem sortTypeItem = (SortTypeItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(sortTypeItem, "item");

        View imageParent = holder.itemView;
        ImageView imageView = (ImageView)imageParent.findViewById(2131362145);

        View textParent = holder.itemView;
        TextView textView = (TextView)textParent.findViewById(2131362777);

        imageView.setImageResource(sortTypeItem.getImg());
        textView.setText(sortTypeItem.getContent());
        PrefDelegate setting = this.sortTypeSetting;
        KProperty property = properties[0];
        String currentSortType = (String) setting.getValue(this, property);
        // The match is an exact string comparison with the enum constant name, so a stored "AZ"
        // highlights only the SortType.AZ row and an unknown value highlights none.
        if (Intrinsics.areEqual(currentSortType, sortTypeItem.getSortType().name())) {
            imageView.setImageTintList(ColorStateList.valueOf(-2347472));
            // Style 1 is Typeface.BOLD and 0 is NORMAL. Both branches set the tint and the style,
            // so a reused row view does not keep a previous row's highlight.
            textView.setTypeface(textView.getTypeface(), 1);
        } else {
            imageView.setImageTintList(ColorStateList.valueOf(-14474705));
            textView.setTypeface(textView.getTypeface(), 0);
        }

        ClickHandler handler = new ClickHandler(8, this, sortTypeItem);
        holder.itemView.setOnClickListener(handler);

    }

    static {
        MutablePropertyReference1Impl prop = new MutablePropertyReference1Impl(
                SortTypeAdapter.class,
                "localSortType",
                "getLocalSortType()Ljava/lang/String;",
                0
        );
        Reflection.mutableProperty1(prop);
        properties = new KProperty[]{prop};
    }
}
