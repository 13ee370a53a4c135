package app.search.ui;

import O8.SearchHost;
import O8.SearchHostImpl;

import S1.SearchBindingBase;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.search.SearchActivity;

import I8.PropertyRef;
import j2.SearchResultAdapter;

import q8.EmptyList;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchHost searchHost;
    public final SearchActivity activity;
    public final EditText searchInput;

    public SearchTextWatcher(SearchHost searchHost, SearchActivity activity, EditText searchInput) {
        this.searchHost = searchHost;
        this.activity = activity;
        this.searchInput = searchInput;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        if (charSequence != null) {
            if (charSequence.length() > 0) {
                ((SearchHostImpl) searchHost).searchManager.search(charSequence);
            }
            else {
                final PropertyRef[] properties = SearchActivity.PROPERTIES;
                final SearchActivity activity = this.activity;
                final SearchBindingBase searchBindingBase = (SearchBindingBase) activity.getBinding();
                String string = this.searchInput.getContext().getString(R.string.search_text, new Object[]{"0"});
                searchBindingBase.hintText.setText(string);
                ((SearchResultAdapter) activity.resultAdapter.getValue()).submitList(EmptyList.INSTANCE);
            }
        }
    }
}
