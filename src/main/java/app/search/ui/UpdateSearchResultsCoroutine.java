package app.search.ui;

import S1.SearchBindingBase;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.search.SearchActivity;

import j2.SearchResultAdapter;

import C8.TwoArgCallback;
import D8.Checks;
import I8.PropertyRef;
import Q1.BaseListAdapter;
import c2.FileUtils;
import t8.CoroutineContinuation;
import u8.CoroutineSuspendState;
import v8.SuspendLambdaBase;
import x2.SortType;
import z.ResultUtils;
import p8.UnitResult;

import java.util.Arrays;
import java.util.List;

public final class UpdateSearchResultsCoroutine extends SuspendLambdaBase implements TwoArgCallback {

    public Object results;
    public final SearchActivity activity;

    public UpdateSearchResultsCoroutine(final SearchActivity activity, final CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final CoroutineContinuation create(final Object o, final CoroutineContinuation e) {
        final UpdateSearchResultsCoroutine updateSearchResultsCoroutine = new UpdateSearchResultsCoroutine(this.activity, e);
        updateSearchResultsCoroutine.results = o;
        return updateSearchResultsCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UpdateSearchResultsCoroutine) this.create((List) o, (CoroutineContinuation) o2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSuspendState coroutine_SUSPENDED = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        final List list = (List) this.results;
        final PropertyRef[] properties = SearchActivity.PROPERTIES;
        final SearchActivity activity = this.activity;
        final BaseListAdapter resultAdapter = (SearchResultAdapter) activity.resultAdapter.getValue();
        final PropertyRef property = SearchActivity.PROPERTIES[0];
        resultAdapter.submitList(FileUtils.sortFiles(list, SortType.valueOf((String) activity.sortTypeDelegate.getValue(activity, property))));
        final SearchBindingBase searchBindingBase = (SearchBindingBase) activity.getBinding();
        final String string = activity.getString(R.string.search_text);
        Checks.checkExpression(string, "getString(...)");
        final String format = String.format(string, Arrays.copyOf(new Object[] { String.valueOf(list.size()) }, 1));
        searchBindingBase.hintText.setText(format);
        if (list.isEmpty()) {
            ((SearchBindingBase) activity.getBinding()).clearButton.setVisibility(0);
            ((SearchBindingBase) activity.getBinding()).emptyText.setVisibility(0);
        }
        else {
            ((SearchBindingBase) activity.getBinding()).clearButton.setVisibility(8);
            ((SearchBindingBase) activity.getBinding()).emptyText.setVisibility(8);
        }
        return UnitResult.INSTANCE;
    }
}
