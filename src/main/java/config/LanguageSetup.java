package config;

import app.locale.LanguageManager;

import com.ixvoro.pdf.local.model.LanguageItem;
import com.ixvoro.pdf.page.start.LanguageGuideActivity;

import java.util.List;

import selection.LanguageAdapter;

/** Fills the language screen's list and marks the language in use. */
public final class LanguageSetup {
    private final LanguageGuideActivity activity;

    public LanguageSetup(LanguageGuideActivity activity) {
        this.activity = activity;
    }

    public void apply(List<LanguageItem> options) {
        LanguageAdapter adapter = (LanguageAdapter) activity.languageAdapter.getValue();
        adapter.items.clear();
        adapter.items.addAll(options);
        adapter.selectedCountryCode = LanguageManager.INSTANCE.getLanguage2();
        adapter.notifyDataSetChanged();
    }
}
