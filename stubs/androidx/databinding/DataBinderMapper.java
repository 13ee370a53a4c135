/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served). Names as the app's
 * mapper overrides them: b = getDataBinder(component, view, layoutId), c = getDataBinder(component, views, layoutId).
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(int layoutId, View view);

    public abstract ViewDataBinding c(View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
