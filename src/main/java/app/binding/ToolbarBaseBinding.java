/*
 * Base toolbar binding with final icon and title fields, assigned once by the constructor. NONE is
 * set to 0 in the static block, so callers read it at run time rather than inlining it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding
{
  public static final int NONE;

  public final ImageView iconView;

  public final TextView titleView;

  static {
    NONE = 0;
  }

  public ToolbarBaseBinding(final View _root, final ImageView iconView, final TextView titleView) {
    super(_root, 0, null);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
