package pdf.page.thumbnail;

import D8.LambdaBase;
import functions.UnitCallback;
import base.Unit;

/**
 * Shared no-argument callback that does nothing and returns Unit; use instance.
 */
public final class NoOpAction extends LambdaBase implements UnitCallback {
   public static final NoOpAction instance = new NoOpAction(0);

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpAction(int arity) {
      super(arity);
   }
}
