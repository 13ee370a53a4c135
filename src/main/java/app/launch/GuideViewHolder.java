/*
 * Holds the image and text views of one guide page, looked up once by id so binding does not
 * search for them again. If either view is missing, the null check in the constructor fails at
 * once.
 */
package app.launch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;

import kotlin.jvm.internal.Intrinsics;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
  public final ImageView image;
  public final TextView text;
  public final View rootView;

  public GuideViewHolder(View view0) {
    super(view0);
    this.rootView = view0;
    View view1 = view0.findViewById(R.id.image);
    Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
    this.image = (ImageView) view1;

    View view2 = view0.findViewById(R.id.text);
    Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
    this.text = (TextView) view2;
  }
}
