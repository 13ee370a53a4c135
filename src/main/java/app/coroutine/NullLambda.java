/*
 * Shared three-argument Kotlin lambda that ignores all of its arguments and always returns null;
 * the arity 3 passed to `Lambda` matches `Function3`.
 */
package app.coroutine;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class NullLambda extends Lambda implements Function3 {

    public static final NullLambda INSTANCE = new NullLambda(3);

    public NullLambda(int i) {
        super(i);
    }

    @Override // functions.TripleFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
