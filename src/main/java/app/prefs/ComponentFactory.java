/*
 * Builds a new object on each l() call, chosen by kind, and caches nothing. Kind 0 builds a
 * SharedPrefsMonitor and kind 1 a ContextComponent, each on the Context that factory returns from
 * a() after a cast to xf. Any other kind wraps the result of factory.l() in a WrappedComponent.
 */
package app.prefs;

import app.components.ContextComponent;
import app.components.WrappedComponent;

import android.content.Context;

import com.google.android.gms.internal.ads.dG;
import com.google.android.gms.internal.ads.iG;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.xf;

public final class ComponentFactory implements dG {
    public final iG factory;
    public final int kind;

    public ComponentFactory(iG factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object l() {
        switch (kind) {
            case 0:
                Context context = ((xf) factory).a();
                return new SharedPrefsMonitor(context);
            case 1:
                Context context2 = ((xf) factory).a();
                return new ContextComponent(context2);
            default:
                return new WrappedComponent((rm) factory.l());
        }
    }
}
