/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value to it.
 * Equality and hash code depend only on the wrapped function, so two wrappers of the same function
 * count as equal observers regardless of kind.
 */
package app.ads.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 function;

    public CallbackObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    public final Function1 getFunction() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        if (other instanceof Observer && other instanceof CallbackObserver) {
            same = Intrinsics.areEqual(function, ((CallbackObserver) other).getFunction());
        }
        return same;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
