/*
 * Continuation object for one suspending call. On resumption it stores the incoming result, sets
 * the sign bit of `label`, and re-enters `runStateMachine` with itself, so the state machine can
 * read `label`, `result` and `frame` back from this object.
 */
package app.coroutine;

import suspension.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public final StateMachine stateMachine;
    public int label;
    public Object result;
    public StateMachine frame;

    public SuspendCallState(StateMachine stateMachine, coroutines.Continuation2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.runStateMachine(this);
    }
}
