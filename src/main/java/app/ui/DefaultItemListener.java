/*
 * Do-nothing two-argument callback that checks its arguments and returns Unit; the single shared
 * instance is the fallback click listener for adapters that set none.
 */
package app.ui;

import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DefaultItemListener extends Lambda implements Function2 {
    public static final DefaultItemListener DEFAULT_LISTENER = new DefaultItemListener(2);

    public DefaultItemListener(int arity) {
        super(arity);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FileInfo fileInfo = (FileInfo) obj;
        ((Number) obj2).intValue();
        // A null first argument throws here, and the unboxing just above throws if the second
        // argument is not a Number.
        Intrinsics.checkNotNullParameter(fileInfo, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
