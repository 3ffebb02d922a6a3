/*
 * Holds one mutable PDFView reference, null until set, and implements PdfViewHolderContract.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewHolder implements PdfViewHolderContract {
    public PDFView pdfView;
}
