/*
 * Adapts a NodeProviderCompat to the platform AccessibilityNodeProvider API. Node creation, focus
 * lookup and actions are forwarded to the compat object, and the AndroidX node wrappers it returns
 * are unwrapped to platform nodes. Text search and extra data are answered here without consulting
 * the compat object.
 */
package compat.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public final class NodeProviderBridge extends AccessibilityNodeProvider {
    /**
     * Set once at construction. NodeProviderCompat's no-arg constructor passes itself here, so the
     * two objects reference each other.
     */
    public final NodeProviderCompat compat;

    public NodeProviderBridge(NodeProviderCompat nodeProviderCompat) {
        this.compat = nodeProviderCompat;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeInfoCompat createNodeInfo = this.compat.createNodeInfo(i);
        // A null from the compat side means there is no node for that virtual id, and it is passed
        // on as null rather than unwrapped.
        if (createNodeInfo == null) {
            return null;
        }
        return createNodeInfo.unwrap();
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public List findAccessibilityNodeInfosByText(String str, int i) {
        // Returns null for every text query and id; the compat object is never asked.
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // No extra data is supplied.
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public boolean performAction(int i, int i2, Bundle bundle) {
        // The result is passed through unchanged; the base compat implementation answers false.
        return this.compat.performAction(i, i2, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNodeInfoCompat findFocusNodeInfo = this.compat.findFocusNodeInfo(i);
        if (findFocusNodeInfo == null) {
            return null;
        }
        return findFocusNodeInfo.unwrap();
    }
}
