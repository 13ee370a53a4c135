/*
 * Stand-in for io.legere.pdfiumandroid.PdfPasswordException (pdfiumandroid, a native renderer, not served):
 * thrown when a document needs a password that was not given or is wrong.
 */
package io.legere.pdfiumandroid;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
