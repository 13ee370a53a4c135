package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import util.LogUtils;

/**
 * Per-child coordinator parameters. A keyline or anchorId of -1 means unset, and a gravity of 0
 * means none.
 */
public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public LayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public Behavior behavior;
    public boolean hasBehavior;
    public boolean blockingTouch;
    public boolean blockingNestedScroll;
    public int gravity;
    public int anchorGravity;
    public int keyline;
    public View anchorView;
    public View dependencyView;
    public int anchorId;
    public int insetEdge;
    public int dodgeInsetEdges;
    public int offsetY;
    public int offsetX;
    public final Rect insetRect;
    public boolean dodgeApplied;

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // The indices passed to the getters are positions in this styleable array, so their order
        // must match it.
        TypedArray a = context.obtainStyledAttributes(attrs, Y.a_2.b);
        this.gravity = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.keyline = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        // hasBehavior is true whenever the attribute is present, even when it is empty and
        // behavior stays null.
        this.hasBehavior = a.hasValue(3);
        Behavior behavior;
        if (!this.hasBehavior) {
            behavior = null;
        } else {
            String name = a.getString(3);
            String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(name)) {
                behavior = null;
            } else {
                // Name resolution works as follows. ".Foo" is prefixed with the app package. A
                // name with no '.' (char 46) is prefixed with WIDGET_PACKAGE_NAME. A name that
                // contains a dot but does not start with one is used as is.
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                } else if (name.indexOf(46) < 0) {
                    if (!TextUtils.isEmpty(packageName)) {
                        name = packageName + '.' + name;
                    }
                }
                try {
                    // Constructors are cached under their resolved name, so reflection lookup
                    // happens once per name for each cached map.
                    Map map = (Map)CoordinatorLayout.sConstructors.get();
                    if (map == null) {
                        map = new HashMap();
                        CoordinatorLayout.sConstructors.set(map);
                    }
                    Constructor c = (Constructor)map.get(name);
                    if (c == null) {
                        // The class is loaded without being initialized; its static initializers
                        // run on first instantiation.
                        Class cls = Class.forName(name, false, context.getClassLoader());
                        c = cls.getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        c.setAccessible(true);
                        map.put(name, c);
                    }
                    // A missing class, a missing constructor or a throwing constructor all surface
                    // as one RuntimeException that names the class.
                    behavior = (Behavior)c.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException(LogUtils.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
        }

        this.behavior = behavior;
        // The hook runs only after every attribute has been read and the TypedArray recycled.
        a.recycle();
        Behavior attached = this.behavior;
        if (attached != null) {
            attached.onAttachedToLayoutParams(this);
        }
    }

    /**
     * The copy constructors keep only size and margins. Behavior, anchor, gravity and the other
     * fields fall back to defaults.
     */
    public LayoutParams(LayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(android.view.ViewGroup.MarginLayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public LayoutParams(android.view.ViewGroup.LayoutParams p) {
        super(p);
        this.hasBehavior = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    /**
     * Type 0 reads blockingTouch and type 1 reads blockingNestedScroll; any other type returns
     * false.
     */
    public final boolean isBlocking(int type) {
        if (type != 0) {
            return type == 1 ? this.blockingNestedScroll : false;
        } else {
            return this.blockingTouch;
        }
    }
}
