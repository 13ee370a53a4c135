/*
 * Callback contract that performs an accessibility action on a view with the given command
 * arguments and reports success.
 */
package compat.accessibility;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public interface ViewActionPerformer {
    boolean perform(View view, AccessibilityViewCommand.CommandArguments nodeVariantBase);
}
