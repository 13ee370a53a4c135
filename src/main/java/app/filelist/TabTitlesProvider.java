/*
 * Two shared zero-argument functions chosen by mode: mode 0 creates a coroutine scope on the main
 * dispatcher, and any other mode returns the five tab titles ALL, PDF, Word, Excel and PPT.
 */
package app.filelist;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TabTitlesProvider extends Lambda implements Function0 {
  public static final TabTitlesProvider zeroInstance;
  public static final TabTitlesProvider oneInstance;

  public final int mode;

  static {
    zeroInstance = new TabTitlesProvider(0, 0);
    oneInstance = new TabTitlesProvider(0, 1);
  }

  public TabTitlesProvider(int childCapacity, int i) {
    // The first argument is the function's arity passed to Lambda; both shared instances pass 0.
    super(childCapacity);
    this.mode = i;
  }

  @Override
  // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        // Each call makes a new scope with its own job, so cancelling one scope leaves scopes from
        // other calls running.
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
      default:
        String[] strArr = new String[5];
        strArr[0] = "ALL";
        strArr[1] = "PDF";
        strArr[2] = "Word";
        strArr[3] = "Excel";
        strArr[4] = "PPT";
        // Same order as the pages built by TabItemsProvider, so the title at an index names the
        // page at that index.
        return ArraysKt.asList(strArr);
    }
  }
}
