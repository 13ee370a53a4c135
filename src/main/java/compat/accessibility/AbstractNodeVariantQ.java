/*
 * Empty abstract subtype of the AndroidX command-argument holder; it adds no members.
 */
package compat.accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public abstract class AbstractNodeVariantQ extends AccessibilityViewCommand.CommandArguments {
}
