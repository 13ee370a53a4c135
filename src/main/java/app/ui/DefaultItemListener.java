package app.ui;

import com.ixvoro.pdf.local.database.FileInfo;

import app.functions.Function2;
import app.runtime.Checks;
import app.runtime.LambdaBase;
import app.core.Unit;

public final class DefaultItemListener extends LambdaBase implements Function2 {
    public static final DefaultItemListener DEFAULT_LISTENER = new DefaultItemListener(2);

    public DefaultItemListener(int arity) {
        super(arity);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FileInfo fileInfo = (FileInfo) obj;
        ((Number) obj2).intValue();
        Checks.checkNotNullParameter(fileInfo, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
