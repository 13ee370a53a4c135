package app.callback;

import app.binding.BannerBindingBase;

import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * ImageEditActivity's page action (kind 5), given (page, position): the page's close icon takes
 * the page out of the list and the pager shows the rest.
 */
public final class EditActionLambda extends Lambda implements Function2 {
    public final ImageEditActivity activity;
    public final int kind;

    public EditActionLambda(ImageEditActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object page, Object position) {
        activity.getPageList().remove(page);
        ((BannerBindingBase) activity.getBinding()).bannerPager.refreshData(activity.getPageList());
        return Unit.INSTANCE;
    }
}
