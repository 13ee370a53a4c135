/*
 * Coroutine body that takes a list of search results, sorts it by the sort type stored in the
 * activity's preference, puts it in the result adapter and updates the count and empty-state
 * views. create stores the incoming list in results on a fresh instance, and invokeSuspend reads
 * it back, so results must be set before the body runs.
 */
package app.search.ui;

import app.binding.SearchBindingBase;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.search.SearchActivity;

import app.filelist.FileListAdapter;

import app.filewatch.FileUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.SortType;

import java.util.Arrays;
import java.util.List;

public final class UpdateSearchResultsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object results;
    public final SearchActivity activity;

    public UpdateSearchResultsCoroutine(final SearchActivity activity, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object o, final Continuation e) {
        final UpdateSearchResultsCoroutine updateSearchResultsCoroutine = new UpdateSearchResultsCoroutine(this.activity, e);
        updateSearchResultsCoroutine.results = o;
        return updateSearchResultsCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a List; any other type fails the cast.
        return ((UpdateSearchResultsCoroutine) this.create((List) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final List list = (List) this.results;
        final SearchActivity activity = this.activity;
        final FileListAdapter resultAdapter = (FileListAdapter) activity.adapterLazy.getValue();
        final KProperty property = SearchActivity.SORT_PROPERTIES[0];
        // The preference value is read as a String and passed to SortType.valueOf, so a stored
        // name that matches no constant throws IllegalArgumentException.
        resultAdapter.setItems(FileUtils.sortFiles(list, SortType.valueOf((String) activity.sortTypePref.getValue(activity, property))));
        final SearchBindingBase searchBindingBase = (SearchBindingBase) activity.getBinding();
        final String string = activity.getString(R.string.search_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The count goes in as a string, so for 12 results the search_text format receives "12".
        final String format = String.format(string, Arrays.copyOf(new Object[] { String.valueOf(list.size()) }, 1));
        searchBindingBase.hintText.setText(format);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE: with no results the clear button and
        // the empty text are shown; otherwise both are hidden.
        if (list.isEmpty()) {
            ((SearchBindingBase) activity.getBinding()).clearButton.setVisibility(0);
            ((SearchBindingBase) activity.getBinding()).emptyText.setVisibility(0);
        }
        else {
            ((SearchBindingBase) activity.getBinding()).clearButton.setVisibility(8);
            ((SearchBindingBase) activity.getBinding()).emptyText.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
