/*
 * Holds the resume state for SplashActivity.findOpenedFileInfo: when the suspended call resumes,
 * invokeSuspend stores the delivered result and calls that function again with this object, so it
 * can pick up its saved label and result.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.ixvoro.pdf.page.start.SplashActivity;

public final class SplashContinuation extends ContinuationImpl {

    public String key;

    public Object result;

    public int label;

    public SplashContinuation(SplashActivity splashActivity, Continuation continuation) {
        super(continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags a resumed call
        this.label |= Integer.MIN_VALUE;
        return SplashActivity.findOpenedFileInfo(this.activity, this);
    }

    public final SplashActivity activity;
}
