package app.search.ui;

import android.app.Activity;
import android.widget.EditText;

import app.edit.SearchTextWatcherCoroutineKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * The source of a search flow (callbackFlow): sends the text typed into the field for as long as the
 * flow is collected (SearchTextWatcherCoroutine).
 */
public final class WatchPasswordInputCoroutine extends Lambda implements Function2 {
    public final EditText input;
    public final Activity activity;

    public WatchPasswordInputCoroutine(EditText input, Activity activity, Continuation continuation) {
        super(2);
        this.input = input;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return SearchTextWatcherCoroutineKt.SearchTextWatcherCoroutine((ProducerScope) scope, this.input, this.activity, (Continuation) continuation);
    }
}
