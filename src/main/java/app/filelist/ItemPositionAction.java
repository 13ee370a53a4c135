/*
 * Default onMoreClick callback for FileListAdapter. It is a two-argument lambda that rejects a
 * null item, unboxes the position and returns Unit with no other effect. INSTANCE is the shared
 * object, built with arity 2.
 */
package app.filelist;

import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemPositionAction extends Lambda implements Function2 {
    public static final ItemPositionAction INSTANCE = new ItemPositionAction(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FileInfo fileInfo = (FileInfo) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(fileInfo, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public ItemPositionAction(int arity) {
        super(arity);
    }
}
