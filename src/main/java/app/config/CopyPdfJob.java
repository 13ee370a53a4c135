package app.config;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Opens the PDF at sourcePath with the given password and saves it back to the same path.
 */
public final class CopyPdfJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String sourcePath;
    public final String password;
    public final boolean flag;

    public CopyPdfJob(String sourcePath, String password, Continuation continuation, boolean flag) {
        super(2, continuation);
        this.sourcePath = sourcePath;
        this.password = password;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each created job carries the same path, password and flag.
        return new CopyPdfJob(sourcePath, password, continuation, flag);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CopyPdfJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            try (FileInputStream in = new FileInputStream(new File(sourcePath));
                 PDDocument open = PDDocument.load(in, password, MemoryUsageSetting.setupTempFileOnly())) {
                open.setAllSecurityToBeRemoved(flag);
                open.save(new BufferedOutputStream(new FileOutputStream(new File(sourcePath))));
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions from opening or saving propagate unchanged instead of being
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
