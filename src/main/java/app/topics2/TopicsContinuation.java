/*
 * Re-enters Continuation2.getTopicsSuspend with this object as its continuation, after storing the
 * value it was resumed with.
 */
package app.topics2;

import app.coroutine.BaseContinuation;
import app.coroutinecore.Completion;

public final class TopicsContinuation extends BaseContinuation {
    public final Continuation2 owner;
    public Object result;
    public int state;

    public TopicsContinuation(Continuation2 owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and leaves the other bits unchanged before re-entering the
        // suspend function.
        this.state |= Integer.MIN_VALUE;
        return Continuation2.getTopicsSuspend(this.owner, null, this);
    }
}
