/*
 * Pushes each text change of a search field into a coroutine channel with trySendBlocking, so a
 * collector downstream can run the search. On the search screen, clearing the field instead resets
 * the hint to a zero count and empties the result list, without sending anything.
 */
package app.search.ui;

import app.binding.SearchBindingBase;
import app.filelist.FileListAdapter;

import android.app.Activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.search.SearchActivity;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.channels.ChannelsKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class SearchTextWatcher implements TextWatcher {

    public final ProducerScope searchHost;
    public final Activity activity;
    public final EditText searchInput;

    public SearchTextWatcher(ProducerScope searchHost, Activity activity, EditText searchInput) {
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
        // A null sequence is ignored.
        if (charSequence != null) {
            // Only the search screen treats empty text apart; the other screens send it on too.
            if (charSequence.length() > 0 || !(this.activity instanceof SearchActivity)) {
                // trySendBlocking blocks the calling thread until the channel accepts the text or
                // is closed.
                ChannelsKt.trySendBlocking(searchHost, charSequence);
            }
            else {
                final SearchActivity activity = (SearchActivity) this.activity;
                final SearchBindingBase searchBindingBase = (SearchBindingBase) activity.getBinding();
                // The count is passed as the string "0" to the search_text format, in the same way
                // the result coroutine passes its count as a string.
                String string = this.searchInput.getContext().getString(R.string.search_text, new Object[]{"0"});
                searchBindingBase.hintText.setText(string);
                ((FileListAdapter) activity.adapterLazy.getValue()).setItems(EmptyList.INSTANCE);
            }
        }
    }
}
