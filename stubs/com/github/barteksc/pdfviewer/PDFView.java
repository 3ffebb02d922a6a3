// Stand-in for the PDF viewer library's PDFView (barteksc android-pdf-viewer is not served here, and the
// served fork needs native pdfium): it checks that the Uri opens as a PDF file and shows its name and size
// instead of rendering its pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends TextView {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public final class Configurator {
        private final Uri uri;

        Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            byte[] header = new byte[5];
            int size = 0;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                int read = in.read(header);
                size = read;
                byte[] rest = new byte[8192];
                for (int n; (n = in.read(rest)) > 0; ) {
                    size += n;
                }
                if (read < 5 || !new String(header, "US-ASCII").equals("%PDF-")) {
                    setText("Not a PDF file: " + uri.getLastPathSegment());
                    return;
                }
            } catch (IOException | RuntimeException e) {
                setText("Cannot open " + uri + ": " + e.getMessage());
                return;
            }
            setText(uri.getLastPathSegment() + " (PDF, " + size + " bytes)");
        }
    }

    // The rendering state (2 = loaded, 3 = shown), listeners, document and page cache that TaskRunner reads.
    public int state;
    public pdfcallbacks.PdfCallbacks callbacks = new pdfcallbacks.PdfCallbacks();
    public PdfFile pdfFile;
    public pagecache.PageCache cacheManager = new pagecache.PageCache();
}
