/*
 * Factory callbacks for MainActivity, each instance fixed to one behaviour by its index. The
 * return value depends on the index (a popup, Unit or a Boolean), so callers must cast to what
 * their index yields.
 */
package app.ui;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.popup.AddWidgetPopup;
import com.ixvoro.pdf.popup.CreateFilesPopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MainActivityPopupFactory extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int index;

    public MainActivityPopupFactory(MainActivity mainActivity, int i) {
        super(0);
        this.index = i;
        this.activity = mainActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // Indices 1 to 4 pass index minus one to dispatchFinish, so index 3 dispatches 2.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                return new AddWidgetPopup(mainActivity);
            case 1:
                MainActivity.dispatchFinish(this.activity, 0);
                return Unit.INSTANCE;
            case 2:
                MainActivity.dispatchFinish(this.activity, 1);
                return Unit.INSTANCE;
            case 3:
                MainActivity.dispatchFinish(this.activity, 2);
                return Unit.INSTANCE;
            case 4:
                MainActivity.dispatchFinish(this.activity, 3);
                return Unit.INSTANCE;
            case 5:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "context");
                CreateFilesPopup createFilesPopup = new CreateFilesPopup(mainActivity2);
                // The four options map to indices 1 to 4, so choosing the third option runs
                // dispatchFinish with 2.
                createFilesPopup.optionOne = new MainActivityPopupFactory(mainActivity2, 1);
                createFilesPopup.optionTwo = new MainActivityPopupFactory(mainActivity2, 2);
                createFilesPopup.optionThree = new MainActivityPopupFactory(mainActivity2, 3);
                createFilesPopup.optionFour = new MainActivityPopupFactory(mainActivity2, 4);
                return createFilesPopup;
            case 6:
                // A missing extra reads as false.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("fromScanning", false));
            default:
                // Any index not listed above falls back to the superclass back-press handling.
                MainActivity.invokeSuperOnBackPressed(this.activity);
                return Unit.INSTANCE;
        }
    }
}
