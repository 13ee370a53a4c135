package app.config;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.PDEncryption;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardSecurityHandler;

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
 * Opens the PDF at sourcePath with an empty password, attaches export settings, and saves it back
 * to the same path.
 */
public final class PdfRewriteJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourcePath;
    public final String outputTag;

    public PdfRewriteJob(String sourcePath, String outputTag, Continuation continuation) {
        super(2, continuation);
        this.sourcePath = sourcePath;
        this.outputTag = outputTag;
    }

    @Override
    public final Continuation create(Object obj, Continuation
            continuation) {
        return new PdfRewriteJob(sourcePath, outputTag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PdfRewriteJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            try (FileInputStream in = new FileInputStream(new File(sourcePath));
                 PDDocument open = PDDocument.load(in, "", MemoryUsageSetting.setupTempFileOnly())) {
                AccessPermission config = new AccessPermission();
                // Assembling is always allowed. Each following permission is set only while the set is not
                // read-only, so once it is read-only the rest are skipped.
                config.setCanAssembleDocument(true);
                if (!config.isReadOnly()) {
                    config.setCanExtractContent(true);
                }
                if (!config.isReadOnly()) {
                    config.setCanExtractForAccessibility(true);
                }
                if (!config.isReadOnly()) {
                    config.setCanFillInForm(true);
                }
                if (!config.isReadOnly()) {
                    config.setCanModify(true);
                }
                if (!config.isReadOnly()) {
                    config.setCanModifyAnnotations(true);
                }
                if (!config.isReadOnly()) {
                    config.setCanPrint(true);
                }
                // Both passwords receive the same outputTag.
                final StandardProtectionPolicy exportSettings = new StandardProtectionPolicy(outputTag, outputTag, config);
                StandardSecurityHandler exporter = new StandardSecurityHandler(exportSettings);
                exporter.prepareDocumentForEncryption(open);
                PDEncryption reporter = new PDEncryption();
                reporter.setSecurityHandler(exporter);
                // The reporter is attached to the document before saving.
                open.setEncryptionDictionary(reporter);
                open.save(new BufferedOutputStream(new FileOutputStream(new File(sourcePath))));
            }
            return kotlin.Unit.INSTANCE;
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
