package app.config;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Prints by copying the raw bytes at uriString to the print output. A context is needed only for
 * content URIs.
 */
public final class UriPrintAdapter extends PrintDocumentAdapter {
    public Context context;

    public String uriString;

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes printAttributes, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
        Intrinsics.checkNotNullParameter(oldAttributes, "printAttributes");
        Intrinsics.checkNotNullParameter(printAttributes, "printAttributes1");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(layoutResultCallback, "layoutResultCallback");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
        } else {
            // Content type 0 is CONTENT_TYPE_DOCUMENT, and page count -1 means unknown.
            final PrintDocumentInfo.Builder builder2 = new PrintDocumentInfo.Builder(" file name");
            builder2.setContentType(0).setPageCount(-1).build();
            // The layout is reported as changed whenever the new attributes differ from the
            // previous ones.
            layoutResultCallback.onLayoutFinished(builder2.build(), printAttributes.equals(oldAttributes) ^ true);
        }
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        Intrinsics.checkNotNullParameter(parcelFileDescriptor, "parcelFileDescriptor");
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(writeResultCallback, "writeResultCallback");
        InputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            Uri parse = Uri.parse(uriString);
            String scheme = parse.getScheme();
            // Without a content scheme, uriString is opened as a plain file path.
            if (scheme == null || !scheme.equals("content")) {
                fileInputStream = new FileInputStream(new File(uriString));
            } else {
                // With no context, the input stream stays null.
                ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
                if (contentResolver != null) {
                    fileInputStream = contentResolver.openInputStream(parse);
                }
            }
            fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

            // Copies in 16 KB chunks.
            byte[] buffer = new byte[16384];
            while (true) {
                Integer read = fileInputStream != null ? fileInputStream.read(buffer) : null;
                int size = read != null ? read : -1;
                Intrinsics.checkNotNull(read);
                // The loop ends at end of stream or on cancellation. Cancellation is checked again
                // below, so a partial copy is reported as cancelled and not as finished.
                if (read < 0 || cancellationSignal.isCanceled()) {
                    break;
                }
                fileOutputStream.write(buffer, 0, size);
            }
            if (cancellationSignal.isCanceled()) {
                writeResultCallback.onWriteCancelled();
            } else {
                // Reports all pages, whatever ranges were requested.
                writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // Any exception during open or copy is reported as a failure with its message.
            writeResultCallback.onWriteFailed(e.getMessage());
        } finally {
            // Close errors are only logged, since the result callback has already been sent.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
