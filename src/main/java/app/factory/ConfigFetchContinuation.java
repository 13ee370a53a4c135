/*
 * Holds the saved values, label and result for ConfigFetcher.fetch, and resumes by calling fetch
 * again with itself.
 */
package app.factory;

import continuation.Continuation;
import coroutines.ContinuationImpl;

import state.SuspendState;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object saved;
    public int label;
    public final ConfigFetcher owner;
    public SuspendState suspendState;
    public Object resultValue;

    public ConfigFetchContinuation(ConfigFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result must be stored before fetch runs again, because fetch receives only this
        // continuation.
        this.resultValue = result;

        // the sign bit tells the owner that it is being resumed
        this.label |= 0x80000000;
        return owner.fetch(this);
    }
}
