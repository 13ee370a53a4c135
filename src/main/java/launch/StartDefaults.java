package launch;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.LanguageItem;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import selection.LanguageAdapter;

/** What the language screens start with. */
public final class StartDefaults {
    /** The languages the app offers, with the codes LanguageManager switches to. */
    public static final List<LanguageItem> languageOptions = Arrays.asList(
            new LanguageItem(0, R.string.en_name, "en"),
            new LanguageItem(0, R.string.tw_name, "zh-TW"),
            new LanguageItem(0, R.string.jp_name, "ja"),
            new LanguageItem(0, R.string.ko_name, "ko"));

    public static final Function0<LanguageAdapter> languageAdapterFactory = LanguageAdapter::new;

    /** Run when the language screen's ad shows: nothing more to do. */
    public static final Function0<Unit> languageAdKey = () -> Unit.INSTANCE;

    /** A main-thread scope, for the notification-permission screen's polling. */
    public static final Function0<CoroutineScope> notifyStateFactory = () -> CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    /** A main-thread scope, for the storage-permission screen's polling. */
    public static final Function0<CoroutineScope> permissionStateFactory = () -> CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
