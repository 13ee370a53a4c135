package app.search.ui;

import androidx.lifecycle.Lifecycle;

import app.filelist.FileListAdapter;

import com.ixvoro.pdf.page.search.SearchActivity;

import app.pdf.core.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SearchAdapterLambda extends Lambda implements Function0 {

    public final int variant;
    public final SearchActivity activity;

    public SearchAdapterLambda(final SearchActivity activity, final int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final SearchActivity activity2 = this.activity;
                final Lifecycle lifecycle2 = activity2.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
                final ArrayList list = new ArrayList();
                final FileListAdapter resultAdapter = new FileListAdapter(activity2, lifecycle2, list);
                resultAdapter.onFileClick = new ActionLambda(activity2, 10);
                resultAdapter.onMoreClick = new app.edit.ActionLambda(7, activity2, resultAdapter);
                return resultAdapter;
            }
            default: {
                SearchActivity.performDefaultBack(this.activity);
                return Unit.INSTANCE;
            }
        }
    }
}
