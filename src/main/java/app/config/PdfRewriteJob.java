package app.config;

import M8.x;

import com.google.android.gms.internal.ads.gf;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Opens the PDF at sourcePath with an empty password, attaches export settings, and saves it back
 * to the same path.
 */
public final class PdfRewriteJob extends v8.h implements C8.p_2 {
    public final String sourcePath;
    public final String outputTag;

    public PdfRewriteJob(String sourcePath, String outputTag, t8.e_2 continuation) {
        super(2, continuation);
        this.sourcePath = sourcePath;
        this.outputTag = outputTag;
    }

    @Override
    public final t8.e_2 create(Object obj, t8.e_2
            continuation) {
        return new PdfRewriteJob(sourcePath, outputTag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PdfRewriteJob) create((x) obj, (t8.e_2) obj2)).invokeSuspend(p8.n_2.a);
        return p8.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            u8.a_2 suspended = u8.a_2.COROUTINE_SUSPENDED;
            z.c_2.A(result);
            final u7.a_2 open = u7.a_2.n(new FileInputStream(new File(sourcePath)), "", new q7.a_2(false, true, 0L, -1L));
            gf config = new gf();
            // Option 11 is always set. Each following option is set only while b is still false,
            // so once b turns true the rest are skipped.
            config.c(11, true);
            if (!config.b) {
                config.c(5, true);
            }
            if (!config.b) {
                config.c(10, true);
            }
            if (!config.b) {
                config.c(9, true);
            }
            if (!config.b) {
                config.c(4, true);
            }
            if (!config.b) {
                config.c(6, true);
            }
            if (!config.b) {
                config.c(3, true);
            }
            final x7.h exportSettings = new x7.h();
            // Both fields receive the same outputTag.
            exportSettings.e = exportSettings.d = outputTag;
            exportSettings.c = config;
            x7.i exporter = new x7.i(exportSettings);
            exporter.h(open);
            L7.b_2 reporter = new L7.b_2();
            reporter.c = exporter;
            // The reporter is attached to the document before saving.
            open.d = reporter;
            open.o(new BufferedOutputStream(new FileOutputStream(new File(sourcePath))));
            return p8.n_2.a;
        } catch (Throwable undeclared) {
            // Checked exceptions from opening, exporting or saving propagate unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
