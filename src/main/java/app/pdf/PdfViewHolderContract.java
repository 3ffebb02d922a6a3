/*
 * Empty interface with no methods; PdfViewHolder implements it as a type only.
 */
package app.pdf;

public interface PdfViewHolderContract {
}
