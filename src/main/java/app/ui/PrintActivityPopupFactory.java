package app.ui;

import com.ixvoro.pdf.page.home.PrintActivity;

import app.functions.Function0;
import app.runtime.LambdaBase;
import app.print.PrintItemClick;
import app.core.Unit;

import java.util.ArrayList;

public final class PrintActivityPopupFactory extends LambdaBase implements Function0 {
    public final PrintActivity activity;
    public final int index;

    public PrintActivityPopupFactory(PrintActivity printActivity, int i) {
        super(0);
        this.index = i;
        this.activity = printActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FileInfoAdapter fileInfoAdapter = new FileInfoAdapter(new ArrayList());
                fileInfoAdapter.onItemClick = new PrintItemClick(this.activity, 3);
                return fileInfoAdapter;
            default:
                PrintActivity.callSuperOnBackPressed(this.activity);
                return Unit.INSTANCE;
        }
    }
}
