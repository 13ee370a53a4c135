package app.search.ui;

import com.ixvoro.pdf.local.database.FileInfo;

import D8.LambdaBase;
import C8.TwoArgCallback;
import D8.Checks;
import p8.UnitResult;

public final class NoOpItemCallback extends LambdaBase implements TwoArgCallback {

    public static final NoOpItemCallback NO_OP = new NoOpItemCallback(2);

    public NoOpItemCallback(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        FileInfo info = (FileInfo) o;
        ((Number) o2).intValue();
        Checks.checkParameter(info, "<anonymous parameter 0>");
        return UnitResult.INSTANCE;
    }
}
