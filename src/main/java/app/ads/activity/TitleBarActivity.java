/*
 * Base activity that wraps each screen's layout in a shared title-bar layout. initView inflates
 * the title-bar binding, then inflates the layout given to the constructor into its contentLayout
 * and stores that as binding. It sets the title bar's g view as the content view and gives the
 * icon a SwitchClickListener. setTitle writes into the title bar's text view.
 */
package app.ads.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.InfoItemBindingBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class TitleBarActivity extends BaseBindingActivity {
    public InfoItemBindingBase titleBarBinding;
    public final int layoutRes;

    @Override
    public void initView(Bundle bundle) {
        // Inflated without a parent and not attached, because it becomes the whole content view
        // below.
        ViewDataBinding titleBarBinding = DataBindingUtil.inflate(this.getLayoutInflater(), 2131558464, null, false);
        Intrinsics.checkNotNullExpressionValue(titleBarBinding, "inflate(...)");
        this.titleBarBinding = (InfoItemBindingBase) titleBarBinding;
        LayoutInflater inflater = this.getLayoutInflater();
        InfoItemBindingBase titleBar = this.titleBarBinding;
        if (titleBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
        // the page layout is inflated into the title bar's content area
        FrameLayout contentLayout = titleBar.contentLayout;
        // attachToRoot true adds the page view to contentLayout at once. As a result, binding
        // describes the inner page while the content view is the title bar.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, this.layoutRes, contentLayout, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        ViewDataBinding rootBinding = this.titleBarBinding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
        this.setContentView(rootBinding.g);
        InfoItemBindingBase iconBinding = this.titleBarBinding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
        SwitchClickListener listener = new SwitchClickListener(this, 0);
        iconBinding.iconView.setOnClickListener(listener);
    }

    /**
     * Valid only after initView. An earlier call throws.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        InfoItemBindingBase infoItemBindingBase = this.titleBarBinding;
        if (infoItemBindingBase != null) {
            infoItemBindingBase.titleView.setText(title);
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("titleBarBinding");
            throw null;
        }
    }

    /**
     * layoutRes is read only in initView, which onCreate calls after construction.
     */
    public TitleBarActivity(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
