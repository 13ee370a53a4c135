/*
 * Default two-argument callback that checks the signature item is non-null, casts the position to
 * Number and returns Unit with no other effect. SignatureAdapter installs the shared INSTANCE as
 * its initial selectionListener until a real listener replaces it.
 */
package app.edit;

import com.ixvoro.pdf.local.database.SignatureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpSelectionAction extends Lambda implements Function2 {
    public static final NoOpSelectionAction INSTANCE = new NoOpSelectionAction(2);

    public NoOpSelectionAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignatureItem signatureItem = (SignatureItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(signatureItem, "<anonymous parameter 0>");
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
