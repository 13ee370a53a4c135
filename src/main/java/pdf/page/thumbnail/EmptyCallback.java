/*
 * Shared one-argument function that reads its argument as a number and returns Unit, giving
 * PageAdapter a click handler that does nothing.
 */
package pdf.page.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Default item click handler that ignores the clicked position.
public final class EmptyCallback extends Lambda implements Function1 {
   public static final EmptyCallback INSTANCE = new EmptyCallback(1);

   public EmptyCallback(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object obj) {
      ((Number) obj).intValue();
      return Unit.INSTANCE;
   }
}
