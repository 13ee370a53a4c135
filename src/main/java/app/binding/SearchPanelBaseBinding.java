/*
 * Base search panel binding that holds the input box, clear button, page list and empty-state text
 * as final fields. Each is set once from the constructor, in argument order, with no null check.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchPanelBaseBinding extends androidx.databinding.ViewDataBinding
{
  public final EditText searchInput;

  public final ImageView clearButton;

  public final RecyclerView pageList;

  public final TextView emptyText;

  public SearchPanelBaseBinding(final View _root, final EditText searchInput, final ImageView clearButton,
      final RecyclerView pageList, final TextView emptyText) {
    super(_root, 0, null);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.pageList = pageList;
    this.emptyText = emptyText;
  }
}
