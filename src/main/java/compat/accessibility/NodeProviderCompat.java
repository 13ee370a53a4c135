/*
 * Base class whose overridable methods supply accessibility nodes and actions. It holds either a
 * supplied platform provider or a NodeProviderBridge built around itself.
 */
package compat.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderCompat {
    public final Object provider;

    public NodeProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }

    /**
     * Building the bridge here means that a subclass's overrides of the three methods below are
     * reached through the platform provider object.
     */
    public NodeProviderCompat() {
        this.provider = new NodeProviderBridge(this);
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityNodeInfoCompat findFocusNodeInfo(int i) {
        return null;
    }
}
