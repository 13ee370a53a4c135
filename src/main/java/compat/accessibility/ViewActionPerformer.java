package compat.accessibility;

import android.view.View;

public interface ViewActionPerformer {
    /**
     * Takes a view and a node variant; implementations decide what the boolean result means.
     */
    boolean perform(View view, NodeVariantBase nodeVariantBase);
}
