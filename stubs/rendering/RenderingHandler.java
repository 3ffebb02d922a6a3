// Stand-in for the PDF viewer library's RenderingHandler under the name TaskRunner uses
// (rendering.RenderingHandler): the handler that renders page parts for its view.
package rendering;

import com.github.barteksc.pdfviewer.PDFView;

public class RenderingHandler {
    public final PDFView pdfView;

    public RenderingHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }
}
