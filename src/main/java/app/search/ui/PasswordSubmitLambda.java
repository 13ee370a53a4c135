/*
 * Takes the password entered in a SetPasswordPopup and launches a SetPasswordTask for the held
 * file in the activity's lifecycle scope, so the task is cancelled if the activity is destroyed.
 * Both variants run the same steps with the same popup, activity and file, so the variant only
 * selects which branch runs.
 */
package app.search.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.crypt.SetPasswordTask;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.SetPasswordPopup;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PasswordSubmitLambda extends Lambda implements Function1 {

    /**
     * 0 selects the first branch; any other value takes the default branch.
     */
    public final int variant;
    public final FragmentActivity activity;
    public final SetPasswordPopup popup;
    public final FileInfo fileInfo;

    public PasswordSubmitLambda(final FragmentActivity activity, final SetPasswordPopup popup, final FileInfo fileInfo, final int variant) {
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
                // A null password throws here, before any task is launched.
                Intrinsics.checkNotNullParameter(password, "it");
                final LifecycleCoroutineScope f = LifecycleOwnerKt.getLifecycleScope(this.activity);
                final FileInfo fileInfo = this.fileInfo;
                final SetPasswordPopup popup = this.popup;
                final FragmentActivity activity = this.activity;
                // The lambda does not wait for the task; it returns Unit once the coroutine has
                // been launched.
                BuildersKt.launch(f, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPasswordTask(popup, activity, fileInfo, password, null));
                return Unit.INSTANCE;
            }
            default: {
                final String password2 = (String) o;
                // Same null check and launch as variant 0.
                Intrinsics.checkNotNullParameter(password2, "it");
                final LifecycleCoroutineScope f2 = LifecycleOwnerKt.getLifecycleScope(this.activity);
                final FileInfo fileInfo2 = this.fileInfo;
                final SetPasswordPopup popup2 = this.popup;
                final FragmentActivity activity2 = this.activity;
                BuildersKt.launch(f2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetPasswordTask(popup2, activity2, fileInfo2, password2, null));
                return Unit.INSTANCE;
            }
        }
    }
}
