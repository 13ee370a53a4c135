/*
 * Draw listener that increments field t of the given AppStartTrace once for each draw pass of the
 * view tree it is registered on.
 */
package app.perf;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AppStartTrace trace;

    public FirstDrawListener(AppStartTrace appStartTrace) {
        this.trace = appStartTrace;
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        this.trace.t++;
    }
}
