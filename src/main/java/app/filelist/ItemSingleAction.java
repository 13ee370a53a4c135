/*
 * Default onFileClick callback for FileListAdapter. It is a one-argument lambda that fails on a
 * null item and otherwise returns Unit with no effect; INSTANCE is the shared arity-1 object.
 */
package app.filelist;

import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemSingleAction extends Lambda implements Function1 {
    public static final ItemSingleAction INSTANCE = new ItemSingleAction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FileInfo) obj, "it");
        return Unit.INSTANCE;
    }

    public ItemSingleAction(int arity) {
        super(arity);
    }
}
