package pdf.page.thumbnail;

import android.util.Size;

import suspend.SuspendLambda;
import functions.SuspendFunction2;
import functions.SingleArgCallback;
import continuation.Continuation2;
import coroutines.CoroutineScope;
import base.Unit;
import support.ResultUtils;

/**
 * Coroutine body that hands the size to the callback once, with no suspension point.
 */
public final class ResizeCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final Size size;
   public final SingleArgCallback callback;

   public ResizeCoroutine(SingleArgCallback callback, Size size, Continuation2 continuation) {
      super(2, continuation);
      this.callback = callback;
      this.size = size;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new ResizeCoroutine(this.callback, this.size, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke builds a fresh instance on every call, so the original stays reusable.
      ResizeCoroutine coroutine = (ResizeCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the callback, so the callback runs only on success.
      ResultUtils.throwOnFailure(result);
      this.callback.invoke(this.size);
      return Unit.INSTANCE;
   }
}
