/*
 * Gathers the views of the main reading screen into public final fields so callers can reach them
 * directly. These are six constraint panels, a search box, a frame container, eight image buttons,
 * five text labels, five linear bars, the PDF renderer, a recycler list, a tab strip and two
 * dividers. A concrete subclass supplies every view through the single constructor, which assigns
 * each argument to the field of the same name and does nothing else. There are no setters, so the
 * set of views stays fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.pdfview.PdfRendererView;
import com.google.android.material.tabs.TabLayout;

public abstract class MainScreenBaseBinding extends androidx.databinding.ViewDataBinding
{
  /**
   * The six ConstraintLayout panels come first and must be passed in exactly this order; since
   * they share one type, the compiler cannot catch two panels being swapped.
   */
  public final ConstraintLayout sidePanel;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final ConstraintLayout toolPanel;

  public final ConstraintLayout pagePanel;

  public final ConstraintLayout overlayPanel;

  public final EditText searchInput;

  public final FrameLayout frameContainer;

  /**
   * Image views used as buttons; several share the ImageView type, so argument position alone
   * decides which field each one fills.
   */
  public final ImageView backButton;

  public final ImageView menuButton;

  public final ImageView shareButton;

  public final ImageView bookmarkButton;

  public final ImageView thumbnailButton;

  public final ImageView editButton;

  /**
   * Four labels of the same TextView type sit together here, so a subclass that passes them out of
   * order shows text in the wrong place without any error.
   */
  public final TextView pageLabel;

  public final TextView titleLabel;

  public final TextView statusLabel;

  public final TextView countLabel;

  public final ImageView previousButton;

  public final ImageView nextButton;

  /**
   * Five LinearLayout bars, typed alike and matched only by position, like the panels above.
   */
  public final LinearLayout leftBar;

  public final LinearLayout rightBar;

  public final LinearLayout topBar;

  public final LinearLayout bottomBar;

  public final LinearLayout footerBar;

  public final PdfRendererView pdfView;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView hintLabel;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Takes 31 views after the root and keeps no other state; there is no null check, so a missing
   * view leaves its field null.
   */
  public MainScreenBaseBinding(final View _root, final ConstraintLayout sidePanel,
      final ConstraintLayout topPanel, final ConstraintLayout bottomPanel,
      final ConstraintLayout toolPanel, final ConstraintLayout pagePanel,
      final ConstraintLayout overlayPanel, final EditText searchInput,
      final FrameLayout frameContainer, final ImageView backButton, final ImageView menuButton,
      final ImageView shareButton, final ImageView bookmarkButton, final ImageView thumbnailButton,
      final ImageView editButton, final TextView pageLabel, final TextView titleLabel,
      final TextView statusLabel, final TextView countLabel, final ImageView previousButton,
      final ImageView nextButton, final LinearLayout leftBar, final LinearLayout rightBar,
      final LinearLayout topBar, final LinearLayout bottomBar, final LinearLayout footerBar,
      final PdfRendererView pdfView, final RecyclerView recyclerView, final TabLayout tabLayout,
      final TextView hintLabel, final View topDivider, final View bottomDivider) {
    // Passes 0 and null to the base constructor; this class never reads either value back.
    super(_root, 0, null);
    this.sidePanel = sidePanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.toolPanel = toolPanel;
    this.pagePanel = pagePanel;
    this.overlayPanel = overlayPanel;
    this.searchInput = searchInput;
    this.frameContainer = frameContainer;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.shareButton = shareButton;
    this.bookmarkButton = bookmarkButton;
    this.thumbnailButton = thumbnailButton;
    this.editButton = editButton;
    this.pageLabel = pageLabel;
    this.titleLabel = titleLabel;
    this.statusLabel = statusLabel;
    this.countLabel = countLabel;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.footerBar = footerBar;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.hintLabel = hintLabel;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
