/*
 * Resume frame for AppConfig2.fetchCountry. It stores the resumed value in result, sets the high
 * bit of label and calls fetchCountry again with itself.
 */
package app.config;

import t8.Continuation2;

import continuations.ContinuationImpl;

public final class ConfigStepOneContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppConfig2 this$0;

    public ConfigStepOneContinuation(AppConfig2 appConfig2, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = appConfig2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCountry(this);
    }
}
