/*
 * Coroutine body that hands a fixed Size to a callback. invoke builds a fresh copy with create and
 * runs invokeSuspend at once with Unit. The callback therefore runs synchronously on the caller's
 * thread, and the coroutine never suspends.
 */
package pdf.page.thumbnail;

import android.util.Size;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ResizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Size size;
   public final Function1 callback;

   public ResizeCoroutine(Function1 callback, Size size, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
      this.size = size;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each start gets its own instance bound to the new continuation; the callback and size are
      // shared with the original.
      return new ResizeCoroutine(this.callback, this.size, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ResizeCoroutine coroutine = (ResizeCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.callback.invoke(this.size);
      return Unit.INSTANCE;
   }
}
