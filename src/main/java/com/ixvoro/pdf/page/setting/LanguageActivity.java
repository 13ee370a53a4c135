/*
 * Shows the language choices in a LanguageAdapter that is built lazily from
 * StartDefaults.languageAdapterFactory and filled by LanguageSetup.fill with
 * StartDefaults.languageOptions. The action and icon views share one ClickListener (case 23),
 * which reaches the adapter through getLanguageAdapter.
 */
package com.ixvoro.pdf.page.setting;

import app.ads.activity.ViewBindingActivity;
import app.binding.AbstractListBinding;
import app.ui.click.ClickListener;
import kotlin.LazyKt;
import selection.LanguageAdapter;
import launch.StartDefaults;
import config.LanguageSetup;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.R;

import kotlin.Lazy;

public final class LanguageActivity extends ViewBindingActivity {
    public final Lazy adapterLazy = LazyKt.lazy(StartDefaults.languageAdapterFactory);

    public LanguageActivity() {
        super(R.layout.activity_language);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //Init Adapter
        RecyclerView recycler = ((AbstractListBinding) getBinding()).list;
        // getLanguageAdapter creates the adapter on first access, so the options are filled in
        // before the RecyclerView is given that same instance on the next line.
        LanguageSetup.fill(getLanguageAdapter(), StartDefaults.languageOptions);
        recycler.setAdapter((LanguageAdapter) adapterLazy.getValue());

        AbstractListBinding binding = (AbstractListBinding) getBinding();
        View[] views = new View[]{binding.action, binding.icon};
        ClickListener listener = new ClickListener(this, 23);
        for (View view : views) {
            // Skips any view the binding leaves null.
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /** The language list's adapter (its selected language is the one confirmed). */
    public final LanguageAdapter getLanguageAdapter() {
        return (LanguageAdapter) adapterLazy.getValue();
    }
}
