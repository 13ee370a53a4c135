/*
 * Two-argument callback that checks that its FileInfo is non-null, unboxes the position (a
 * non-Number fails the cast) and returns Unit with no other effect; NO_OP is the shared instance.
 */
package app.search.ui;

import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemCallback extends Lambda implements Function2 {

    public static final NoOpItemCallback NO_OP = new NoOpItemCallback(2);

    public NoOpItemCallback(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        FileInfo info = (FileInfo) o;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(info, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
