/*
 * Continuation for SettingsFetchStep that stores the resumed result and calls owner.resume again
 * with itself.
 */
package app.factory;

import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class SettingsFetchContinuation extends ContinuationImpl {
    public SettingsFetchStep savedStep;
    public int label;
    public Object resultHolder;
    public final SettingsFetchStep owner;

    public SettingsFetchContinuation(SettingsFetchStep owner, Continuation completion) {
        super(completion);
        this.owner  = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before resume runs, because resume receives only this continuation.
        this.resultHolder = result;
        // the sign bit tells the owner that it is being resumed
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
