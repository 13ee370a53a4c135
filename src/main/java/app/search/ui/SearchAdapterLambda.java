package app.search.ui;

import K8.ActivityCallback;

import androidx.lifecycle.w_2;

import com.ixvoro.pdf.page.search.SearchActivity;

import j2.SearchResultAdapter;

import D8.LambdaBase;
import C8.NoArgCallback;
import D8.Checks;
import i2.ItemClickLambda;
import p8.UnitResult;

import java.util.ArrayList;

public final class SearchAdapterLambda extends LambdaBase implements NoArgCallback {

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
                final androidx.activity.k_2 activity2 = this.activity;
                final w_2 lifecycle2 = activity2.d;
                Checks.checkExpression(lifecycle2, "<get-lifecycle>(...)");
                final ArrayList list = new ArrayList();
                final SearchResultAdapter resultAdapter = new SearchResultAdapter(activity2, lifecycle2, list);
                resultAdapter.emptyCallback = new ActivityCallback(activity2, 10);
                resultAdapter.itemClickListener = new ItemClickLambda(7, activity2, resultAdapter);
                return resultAdapter;
            }
            default: {
                SearchActivity.handleSearchAction(this.activity);
                return UnitResult.INSTANCE;
            }
        }
    }
}
