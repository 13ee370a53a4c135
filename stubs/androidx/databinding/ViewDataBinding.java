/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served). Keeps the member names
 * the app's bindings call, in both forms they use: D = mapBindings, z = bind, E = requestRebind,
 * F = setRootTag, A = executeBindings, B = hasPendingBindings, g (and root, mRoot) = the root view; and the
 * rebind state that the app's rebind runnable reads (mPendingRebind, mIsExecutingPendingBindings,
 * sReferenceQueue, ROOT_REATTACHED_LISTENER).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding {
    /** The root view of the layout. */
    public final View g;
    public final View root;
    public final View mRoot;

    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    /** Runs the pending bindings of a root that was detached when they were asked for, once it is attached. */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = getBinding(v);
            if (binding != null) {
                binding.E();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    public boolean mPendingRebind;
    public boolean mIsExecutingPendingBindings;

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.g = root;
        this.root = root;
        this.mRoot = root;
    }

    /** executeBindings: applies pending changes (the app's bindings only clear their dirty flags). */
    public void A() {
        executeBindings();
    }

    public void executeBindings() {
    }

    /** hasPendingBindings. */
    public boolean B() {
        return hasPendingBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** requestRebind: runs the pending bindings at once. */
    public void E() {
        if (B()) {
            mIsExecutingPendingBindings = true;
            A();
            mIsExecutingPendingBindings = false;
        }
    }

    public void requestRebind() {
        E();
    }

    /** setRootTag: ties this binding to its root view, as DataBindingUtil.getBinding reads it back. */
    protected void F(View view) {
        view.setTag(com.ixvoro.pdf.R.id.dataBinding, this);
    }

    protected void setRootTag(View view) {
        F(view);
    }

    public static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(com.ixvoro.pdf.R.id.dataBinding);
    }

    /** bind(bindingComponent, view, layoutId). */
    public static ViewDataBinding z(View view, int layoutId, Object bindingComponent) {
        return DataBindingUtil.bind(view, layoutId);
    }

    /**
     * mapBindings: collects the views of a layout into an array of numBindings slots: the root by its
     * "layout/NAME_0" tag at 0, views tagged "binding_N" at N, and views whose id viewsWithIds maps to a slot.
     */
    public static Object[] D(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null && !isRoot) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = parseTagInt(tag, "binding_".length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String tag, int start) {
        int result = 0;
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            result = result * 10 + (c - '0');
        }
        return result;
    }
}
