/*
 * Resume frame for AppConfig2.checkBulkUser. It stores the resumed value, sets the high bit of
 * label and calls checkBulkUser again, passing itself; L$0 holds an AppConfig2 across the
 * suspension.
 */
package app.config;

import t8.Continuation2;

import continuations.ContinuationImpl;

public final class ConfigStepThreeContinuation extends ContinuationImpl {
    public AppConfig2 L$0;
    public int label;
    public Object result;
    public final AppConfig2 this$0;

    public ConfigStepThreeContinuation(AppConfig2 appConfig2, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = appConfig2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkBulkUser(this);
    }
}
