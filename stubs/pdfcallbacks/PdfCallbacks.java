// Stand-in for the PDF viewer library's Callbacks under the name TaskRunner uses (pdfcallbacks.PdfCallbacks):
// the listeners set on the view (none by default).
package pdfcallbacks;

public class PdfCallbacks {
    public Object onRender;
    public Object onPageError;
}
