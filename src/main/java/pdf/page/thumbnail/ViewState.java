package pdf.page.thumbnail;

import androidx.lifecycle.ViewModel;

/**
 * Viewer state; it starts with the top bar visible, every other flag false, editTab 0 and black as
 * the selected colour.
 */
public final class ViewState extends ViewModel {
   public boolean editMode;
   public boolean optionsVisible;
   public int selectedColor = -16777216;
   public boolean drawEnabled;
   public int editTab;
   public boolean textInputMode;
   public boolean topBarVisible = true;
}
