/*
 * Base fragment that inflates a fixed layout through data binding in onCreateView and keeps the
 * binding for subclasses. The layout id comes from the constructor. The binding is inflated with
 * attachToRoot false, so the returned view is not added to the container here. getBinding throws
 * if used before onCreateView has run.
 */
package app.ads.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingFragment extends Fragment {
    public ViewDataBinding binding;
    public final int layoutId;

    public final ViewDataBinding getBinding() {
        ViewDataBinding c2 = this.binding;
        if (c2 != null) {
            return c2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public BaseBindingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding c22 = DataBindingUtil.inflate(this.getLayoutInflater(), this.layoutId, container, false);
        Intrinsics.checkNotNullExpressionValue(c22, "inflate(...)");
        this.binding = c22;
        return getBinding().g;
    }
}
