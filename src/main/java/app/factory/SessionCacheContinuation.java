/*
 * Continuation for SessionCacheStore.update that records the resumed result and calls update again
 * with itself.
 */
package app.factory;

import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class SessionCacheContinuation extends ContinuationImpl {
        public Object result;
        public int label;
        public final SessionCacheStore owner;

        public SessionCacheContinuation(SessionCacheStore owner, Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // the sign bit tells the owner that it is being resumed
            this.label |= 0x80000000;
            // update is called again with null for its first two arguments.
            return owner.update(
                    null, null, this);
        }


}
