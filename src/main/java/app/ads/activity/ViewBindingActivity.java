/*
 * Base activity whose initView sets the constructor's layout as the content view. It then obtains
 * a binding from the android.R.id.content frame and stores it in binding, for use by getBinding
 * and showAd.
 */
package app.ads.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewBindingActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {
    public final int layoutRes;

    @Override
    public void initView(Bundle bundle) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        int layout = layoutRes;
        setContentView(layout);
        ViewGroup content = (ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewDataBinding c22 = DataBindingUtil.a(content, 0, layout);
        Intrinsics.checkNotNullExpressionValue(c22, "setContentView(...)");
        binding = (T) c22;
    }

    public ViewBindingActivity(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
