package selection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.LanguageItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ClickHandler;
import app.ui.list.ItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The list of languages to pick from (item_language rows). A click selects the row's language
 * (ClickHandler kind 5), marks it and hands the item to onLanguageClick.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final List<LanguageItem> items = new ArrayList<>();
    /** The code of the selected language, as LanguageManager stores it ("en", "zh-TW", ...). */
    public String selectedCountryCode = "";
    public Function1<LanguageItem, Unit> onLanguageClick = item -> Unit.INSTANCE;

    public String getSelectedLanguage() {
        return selectedCountryCode;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_language)).setText(item.getCountryName());
        ImageView check = holder.itemView.findViewById(R.id.iv_language);
        check.setVisibility(item.getCountryCode().equals(selectedCountryCode) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new ClickHandler(5, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
