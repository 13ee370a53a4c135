package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields of activity_tool, the tools page of the home screen: tool1 to tool10 are the new-marks (dots) of the tools tool11 to tool20, in the same order; a dot and its tool carry the same "dot_" tag.
 */
public abstract class HomeToolsBinding extends ViewDataBinding {
    public final View tool1;

    public final View tool2;

    public final View tool3;

    public final View tool4;

    public final View tool5;

    public final View tool6;

    public final View tool7;

    public final View tool8;

    public final View tool9;

    public final View tool10;

    public final TextView tool11;

    public final TextView tool12;

    public final TextView tool13;

    public final TextView tool14;

    public final TextView tool15;

    public final TextView tool16;

    public final TextView tool17;

    public final TextView tool18;

    public final TextView tool19;

    public final TextView tool20;

    public HomeToolsBinding(View root, View tool1, View tool2, View tool3, View tool4, View tool5, View tool6, View tool7, View tool8, View tool9, View tool10, TextView tool11, TextView tool12, TextView tool13, TextView tool14, TextView tool15, TextView tool16, TextView tool17, TextView tool18, TextView tool19, TextView tool20) {
        super(root, 0, null);
        this.tool1 = tool1;
        this.tool2 = tool2;
        this.tool3 = tool3;
        this.tool4 = tool4;
        this.tool5 = tool5;
        this.tool6 = tool6;
        this.tool7 = tool7;
        this.tool8 = tool8;
        this.tool9 = tool9;
        this.tool10 = tool10;
        this.tool11 = tool11;
        this.tool12 = tool12;
        this.tool13 = tool13;
        this.tool14 = tool14;
        this.tool15 = tool15;
        this.tool16 = tool16;
        this.tool17 = tool17;
        this.tool18 = tool18;
        this.tool19 = tool19;
        this.tool20 = tool20;
    }
}
