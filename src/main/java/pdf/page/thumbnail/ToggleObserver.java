/*
 * Relays LiveData changes. Kinds 0 and 1 enable or disable a button on the PdfViewerActivity
 * binding, and other kinds forward the value unchanged, chaining one LiveData into another.
 */
package pdf.page.thumbnail;

import app.ads.activity.BaseBindingActivity;
import app.binding.MainScreenBaseBinding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose kind chooses the target: 0 toggles the edit button, 1 the share button, and any
 * other kind passes the value to a MutableLiveData.
 */
public final class ToggleObserver implements Observer {
   public final Object owner;
   public final int kind;

   public ToggleObserver(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onChanged(Object value) {
      Object owner = this.owner;
      switch (this.kind) {
         case 0: {
            // The value is unboxed, so a null emission throws NullPointerException in kinds 0 and
            // 1.
            boolean enabled = (Boolean)value;
            BaseBindingActivity activity = (PdfViewerActivity)owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((MainScreenBaseBinding)activity.getBinding()).editButton.setEnabled(enabled);
            return;
         }
         case 1: {
            boolean enabled = (Boolean)value;
            BaseBindingActivity activity = (PdfViewerActivity)owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((MainScreenBaseBinding)activity.getBinding()).shareButton.setEnabled(enabled);
            return;
         }
         default:
            ((MutableLiveData)owner).setValue(value);
            return;
      }
   }
}
