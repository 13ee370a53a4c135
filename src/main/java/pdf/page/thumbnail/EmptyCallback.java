package pdf.page.thumbnail;

import functions.SingleArgCallback;
import runtime.LambdaBase;
import core.UnitResult;

// Default item click handler that ignores the clicked position.
public final class EmptyCallback extends LambdaBase implements SingleArgCallback {
   public static final EmptyCallback INSTANCE = new EmptyCallback(1);

   public EmptyCallback(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object obj) {
      ((Number) obj).intValue();
      return UnitResult.INSTANCE;
   }
}
