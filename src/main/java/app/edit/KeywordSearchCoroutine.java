package app.edit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The keyword step of a search flow (transformLatest): each keyword typed is answered with the
 * stored files that match it (KeywordSearchCoroutineKt). kind 4 serves SearchActivity, 5
 * PDFSplitActivity.
 */
public final class KeywordSearchCoroutine extends Lambda implements Function3 {
    public final int kind;

    public KeywordSearchCoroutine(int arity, int kind, Continuation continuation) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object keyword, Object continuation) {
        return KeywordSearchCoroutineKt.KeywordSearchCoroutine((FlowCollector) collector, (CharSequence) keyword, (Continuation) continuation);
    }
}
