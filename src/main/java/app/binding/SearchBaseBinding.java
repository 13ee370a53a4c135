/*
 * Abstract holder for an EditText, an ImageView, a RecyclerView and a TextView that a subclass
 * passes in and that callers reach through public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends androidx.databinding.ViewDataBinding {


    public final EditText editText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;


    public SearchBaseBinding(View view,
            EditText editText,
            ImageView imageView,
            RecyclerView recyclerView,
            TextView textView
    ) {
        // Each field is assigned only here, so these references stay the same for the life of the
        // object.
        super(view, 0, null);
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
