/*
 * Shows the tools page. When the view is created, one click listener is attached to tool11 to
 * tool20. On every resume, tool1 to tool10 are shown or hidden depending on whether the click time
 * stored under their tag falls on today. The times are read from the SharedPreferences cached in
 * PrefsHolder.prefs, which this class opens on first use. Because the check runs in onResume, a
 * time written while the fragment was off screen takes effect when it returns.
 */
package app.ui;

import app.binding.HomeToolsBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;

import kotlin.jvm.internal.Intrinsics;
import app.ads.activity.BaseBindingFragment;
import app.ui.click.ClickListener;
import kotlin.collections.CollectionsKt;
import app.prefs.PrefsHolder;

import java.util.List;

public final class HomeToolsFragment extends BaseBindingFragment {
    public HomeToolsFragment() {
        super(R.layout.activity_tool);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        String tag;
        super.onResume();
        // The ten views, tool1 to tool10, whose visibility is refreshed below.
        View[] viewArr = new View[10];
        HomeToolsBinding homeToolsBinding2 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding3 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding4 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding5 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding6 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding7 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding8 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding9 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding10 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding11 = (HomeToolsBinding) getBinding();
        viewArr[0] = homeToolsBinding2.tool1;
        viewArr[1] = homeToolsBinding3.tool2;
        viewArr[2] = homeToolsBinding4.tool3;
        viewArr[3] = homeToolsBinding5.tool4;
        viewArr[4] = homeToolsBinding6.tool5;
        viewArr[5] = homeToolsBinding7.tool6;
        viewArr[6] = homeToolsBinding8.tool7;
        viewArr[7] = homeToolsBinding9.tool8;
        viewArr[8] = homeToolsBinding10.tool9;
        viewArr[9] = homeToolsBinding11.tool10;
        for (View view : (List<View>) CollectionsKt.listOf(viewArr)) {
            // A view without a String tag is skipped and keeps whatever visibility it already had.
            Object tag2 = view.getTag();
            if (tag2 instanceof String) {
                tag = (String) tag2;
            } else {
                tag = null;
            }
            if (tag != null) {
                // The key is the tag plus the suffix; for a tag foo it is foo_clickTime.
                String key = tag.concat("_clickTime");
                Intrinsics.checkNotNullParameter(key, "key");
                SharedPreferences prefs = PrefsHolder.prefs;
                // Starts as VISIBLE (0). A missing key reads as 0L, the epoch, which is never
                // today, so a tool with no stored time keeps its view shown.
                int visibility = 0;
                // Lazy setup: the file app_sp is opened in private mode (0) once and cached in the
                // static PrefsHolder.prefs, where later readers find it.
                if (prefs == null) {
                    Context context = AppApplication.appContext;
                    PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                }
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                Intrinsics.checkNotNull(sharedPreferences);
                // Hide the marker once the tool was already clicked today
                if (DateUtils.isToday(sharedPreferences.getLong(key, 0L))) {
                    visibility = 8;
                }
                // Either VISIBLE or GONE is always set, so a view hidden on one day shows again on
                // the first resume of the next local day.
                view.setVisibility(visibility);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        HomeToolsBinding homeToolsBinding = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding2 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding3 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding4 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding5 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding6 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding7 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding8 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding9 = (HomeToolsBinding) getBinding();
        HomeToolsBinding homeToolsBinding10 = (HomeToolsBinding) getBinding();
        // Ten views, tool11 to tool20, that receive the shared click listener.
        View[] viewArr =
                new View[] {
                    homeToolsBinding.tool11,
                    homeToolsBinding2.tool12,
                    homeToolsBinding3.tool13,
                    homeToolsBinding4.tool14,
                    homeToolsBinding5.tool15,
                    homeToolsBinding6.tool16,
                    homeToolsBinding7.tool17,
                    homeToolsBinding8.tool18,
                    homeToolsBinding9.tool19,
                    homeToolsBinding10.tool20,
                };
        // One ClickListener, built with this fragment, serves all ten views.
        ClickListener clickListener = new ClickListener(this, 9);
        for (int i = 0; i < 10; i++) {
            View view2 = viewArr[i];
            // A null view is skipped rather than causing a NullPointerException.
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
