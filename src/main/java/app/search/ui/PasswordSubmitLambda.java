package app.search.ui;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.P_2;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.popup.SetPasswordPopup;

import D8.LambdaBase;
import C8.SingleArgCallback;
import D8.Checks;
import M8.CoroutineBuilders;
import p8.UnitResult;

public final class PasswordSubmitLambda extends LambdaBase implements SingleArgCallback {

    public final int variant;
    public final SearchActivity activity;
    public final SetPasswordPopup popup;
    public final FileInfo fileInfo;

    public PasswordSubmitLambda(final SearchActivity activity, final SetPasswordPopup popup, final FileInfo fileInfo, final int variant) {
        super(1);
        this.variant = variant;
        this.activity = activity;
        this.popup = popup;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final String password = (String) o;
                Checks.checkParameter(password, "it");
                final LifecycleCoroutineScopeImpl f = P_2.f(this.activity);
                final FileInfo fileInfo = this.fileInfo;
                final SetPasswordPopup popup = this.popup;
                final SearchActivity activity = this.activity;
                CoroutineBuilders.launch(f, null, null, new SubmitPasswordCoroutine(popup, activity, fileInfo, password, null), 3);
                return UnitResult.INSTANCE;
            }
            default: {
                final String password2 = (String) o;
                Checks.checkParameter(password2, "it");
                final LifecycleCoroutineScopeImpl f2 = P_2.f(this.activity);
                final FileInfo fileInfo2 = this.fileInfo;
                final SetPasswordPopup popup2 = this.popup;
                final SearchActivity activity2 = this.activity;
                CoroutineBuilders.launch(f2, null, null, new SubmitPasswordRetryCoroutine(popup2, activity2, fileInfo2, password2, null), 3);
                return UnitResult.INSTANCE;
            }
        }
    }
}
