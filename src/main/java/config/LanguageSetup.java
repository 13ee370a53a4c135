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
        fill((LanguageAdapter) activity.languageAdapter.getValue(), options);
    }

    /** Fills a language list (the first-run screen's or the settings one) and marks the language in use. */
    public static void fill(LanguageAdapter adapter, List<LanguageItem> options) {
        adapter.items.clear();
        adapter.items.addAll(options);
        adapter.selectedCountryCode = LanguageManager.INSTANCE.getLanguage2();
        adapter.notifyDataSetChanged();
    }
}
