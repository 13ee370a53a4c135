package app.config;

import M8.x;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Opens the PDF at sourcePath with the given password and saves it back to the same path.
 */
public final class CopyPdfJob extends v8.h implements C8.p_2 {

    public final String sourcePath;
    public final String password;
    public final boolean flag;

    public CopyPdfJob(String sourcePath, String password, t8.e_2 continuation, boolean flag) {
        super(2, continuation);
        this.sourcePath = sourcePath;
        this.password = password;
        this.flag = flag;
    }

    @Override
    public final t8.e_2 create(Object obj, t8.e_2 continuation) {
        // Each created job carries the same path, password and flag.
        return new CopyPdfJob(sourcePath, password, continuation, flag);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CopyPdfJob) create((x) obj, (t8.e_2) obj2)).invokeSuspend(p8.n_2.a);
        return p8.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            u8.a_2 suspended = u8.a_2.COROUTINE_SUSPENDED;
            z.c_2.A(result);
            u7.a_2 open = u7.a_2.n(new FileInputStream(new File(sourcePath)), password, new q7.a_2(false, true, 0L, -1L));
            open.e = flag;
            open.o(new BufferedOutputStream(new FileOutputStream(new File(sourcePath))));
            return p8.n_2.a;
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
