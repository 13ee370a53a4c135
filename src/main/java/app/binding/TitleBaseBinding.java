/*
 * Minimal base binding that keeps a single title TextView, set once by the constructor, plus NONE,
 * fixed at 0 by the static block.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBaseBinding extends androidx.databinding.ViewDataBinding
{
  public static final int NONE;

  public final TextView titleView;

  static {
    NONE = 0;
  }

  public TitleBaseBinding(final View _root, final TextView titleView) {
    super(_root, 0, null);
    this.titleView = titleView;
  }
}
