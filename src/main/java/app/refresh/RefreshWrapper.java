/*
 * Wraps a view as a refresh header or footer for a pull-to-refresh layout. When the wrapped view
 * is itself a `RefreshComponent`, most callbacks are forwarded to it. Otherwise they do nothing,
 * or fall back to layout parameters and the wrapped view. The `innerComponent != this` checks stop
 * forwarding from looping back into the same object. When a header wraps a footer, or a footer
 * wraps a header, state values are shifted into the other kind's range before forwarding, and a
 * `FLIP` spinner style mirrors the inner view vertically at construction. `getSpinnerStyle` caches
 * the first style it resolves.
 */
package app.refresh;

import params.RefreshLayoutParams;

import component.FooterComponent;
import component.HeaderComponent;
import component.RefreshComponent;
import component.RefreshLayout;

import constant.RefreshPosition;
import constant.SpinnerStyle;

import app.bridge.DelegatingAdapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * Set only by the view constructor, and only when the wrapped view implements
     * `RefreshComponent`; otherwise null.
     */
    public RefreshComponent innerComponent;
    public SpinnerStyle spinnerStyle;
    public View wrappedView;

    /**
     * Without an inner component, the background color from `RefreshLayoutParams` is copied into
     * the layout's header or footer color, chosen by which slot holds a component with the same
     * view as this one.
     */
    @Override // component.RefreshComponent
    public void onInitialized(DelegatingAdapter delegatingAdapter, int height, int maxDragHeight) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent != null && refreshComponent != this) {
            refreshComponent.onInitialized(delegatingAdapter, height, maxDragHeight);
        } else if (this.wrappedView != null) {
            ViewGroup.LayoutParams layoutParams = this.wrappedView.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                int backgroundColor = ((RefreshLayoutParams) layoutParams).backgroundColor;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) delegatingAdapter.delegate;
                // A paint object is allocated only for a non-zero color and only once; an existing
                // paint is kept.
                if (smartRefreshLayout.mPaint == null && backgroundColor != 0) {
                    smartRefreshLayout.mPaint = new Paint();
                }
                if (equals(smartRefreshLayout.mRefreshHeader)) {
                    smartRefreshLayout.mHeaderBackgroundColor = backgroundColor;
                } else if (equals(smartRefreshLayout.mRefreshFooter)) {
                    smartRefreshLayout.mFooterBackgroundColor = backgroundColor;
                }
            }
        }
    }

    @Override // component.RefreshComponent
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.onReleased(refreshLayout, height, maxDragHeight);
    }

    @Override // component.RefreshComponent
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return 0;
        }
        return refreshComponent.onFinish(refreshLayout, success);
    }

    @Override // component.RefreshComponent
    public void onMoving(int offset, int height, float percent, int maxDragHeight, boolean isDragging) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.onMoving(offset, height, percent, maxDragHeight, isDragging);
    }

    public final boolean isChained() {
        RefreshComponent refreshComponent = this.innerComponent;
        return (refreshComponent == null || refreshComponent == this || !((RefreshWrapper) refreshComponent).isChained()) ? false : true;
    }

    public final void onHorizontalDrag(float currentPercent, int offsetPixels, int offsetMax) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        ((RefreshWrapper) refreshComponent).onHorizontalDrag(currentPercent, offsetPixels, offsetMax);
    }

    @Override // component.RefreshComponent
    public void onStateChanged(RefreshLayout refreshLayout, RefreshPosition oldState, RefreshPosition newState) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        // When a header wraps a footer, footer states that are not opening are moved one ordinal
        // down before forwarding. When a footer wraps a header, header states that are not opening
        // are moved one ordinal up. Other combinations pass the states unchanged.
        if ((this instanceof HeaderComponent) && (refreshComponent instanceof FooterComponent)) {
            boolean oldFooter = oldState.isFooter;
            if (oldFooter && oldFooter && !oldState.isOpening) {
                oldState = RefreshPosition.values()[oldState.ordinal() - 1];
            }
            boolean newFooter = newState.isFooter;
            if (newFooter && newFooter && !newState.isOpening) {
                newState = RefreshPosition.values()[newState.ordinal() - 1];
            }
        } else if ((this instanceof FooterComponent) && (refreshComponent instanceof HeaderComponent)) {
            boolean oldHeader = oldState.isHeader;
            if (oldHeader && oldHeader && !oldState.isOpening) {
                oldState = RefreshPosition.values()[oldState.ordinal() + 1];
            }
            boolean newHeader = newState.isHeader;
            if (newHeader && newHeader && !newState.isOpening) {
                newState = RefreshPosition.values()[newState.ordinal() + 1];
            }
        }
        this.innerComponent.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override // component.RefreshComponent
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // The resolution order is: the cached style, then the inner component's style (not
        // cached), then the style from layout params, then a height rule, then `DEFAULT`. The last
        // three results are stored for later calls.
        SpinnerStyle spinnerStyle = this.spinnerStyle;
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent != null && refreshComponent != this) {
            return refreshComponent.getSpinnerStyle();
        }
        View view = this.wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof RefreshLayoutParams) {
                SpinnerStyle paramsStyle = ((RefreshLayoutParams) layoutParams).spinnerStyle;
                this.spinnerStyle = paramsStyle;
                if (paramsStyle != null) {
                    return paramsStyle;
                }
            }
            // A height of 0 or -1 (`MATCH_PARENT`) selects the first style marked `usable` among
            // the first five entries of `ALL`. If none is usable, the code falls through to
            // `DEFAULT`.
            if (layoutParams != null && (layoutParams.height == 0 || layoutParams.height == -1)) {
                SpinnerStyle[] styles = SpinnerStyle.ALL;
                for (int i = 0; i < 5; i++) {
                    SpinnerStyle candidate = styles[i];
                    if (candidate.usable) {
                        this.spinnerStyle = candidate;
                        return candidate;
                    }
                }
            }
        }
        SpinnerStyle fallback = SpinnerStyle.DEFAULT;
        this.spinnerStyle = fallback;
        return fallback;
    }

    @Override // component.RefreshComponent
    @NonNull
    public View getView() {
        // Falls back to this layout when no view was wrapped, which is the case for the XML
        // constructor.
        View view = this.wrappedView;
        return view == null ? this : view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        // Two components are equal when they expose the same view object, so a wrapper and the
        // component it wraps compare equal. The header and footer checks in `onInitialized` rely
        // on this.
        return (obj instanceof RefreshComponent) && getView() == ((RefreshComponent) obj).getView();
    }

    @Override // component.RefreshComponent
    public void setPrimaryColors(int... primary) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        refreshComponent.setPrimaryColors(primary);
    }

    public RefreshWrapper(View view) {
        super(view.getContext(), null, 0);
        this.wrappedView = view;
        this.innerComponent = view instanceof RefreshComponent ? (RefreshComponent) view : null;
        // The early return skips the footer-wraps-header check, which cannot apply once this
        // object is a header wrapping a footer.
        if ((this instanceof HeaderComponent) && (this.innerComponent instanceof FooterComponent)) {
            SpinnerStyle spinnerStyle = this.innerComponent.getSpinnerStyle();
            SpinnerStyle flipStyle = SpinnerStyle.FLIP;
            if (spinnerStyle == flipStyle) {
                this.innerComponent.getView().setScaleY(-1.0f);
                return;
            }
        }
        if ((this instanceof FooterComponent) && (this.innerComponent instanceof HeaderComponent)) {
            RefreshWrapper refreshWrapper = (RefreshWrapper) this.innerComponent;
            if (refreshWrapper.getSpinnerStyle() == SpinnerStyle.FLIP) {
                refreshWrapper.getView().setScaleY(-1.0f);
            }
        }
    }

    /**
     * Used for inflation from XML. No view is wrapped and `innerComponent` stays null, so the
     * forwarding methods do nothing and `getView` returns this layout.
     */
    public RefreshWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only a header inner component is asked, and the chain ends with false when the innermost
     * component is not a header.
     */
    public final boolean propagateFlag(boolean isDragging) {
        RefreshComponent refreshComponent = this.innerComponent;
        return (refreshComponent instanceof HeaderComponent) && ((RefreshWrapper) ((HeaderComponent) refreshComponent)).propagateFlag(isDragging);
    }

    public final void propagateReleased(RefreshLayout refreshLayout, int offset, int offsetMax) {
        RefreshComponent refreshComponent = this.innerComponent;
        if (refreshComponent == null || refreshComponent == this) {
            return;
        }
        ((RefreshWrapper) refreshComponent).propagateReleased(refreshLayout, offset, offsetMax);
    }
}
