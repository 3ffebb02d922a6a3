// Stand-in for the PDF viewer library's PageRenderingException: a page that could not be rendered.
package com.github.barteksc.pdfviewer.exception;

public class PageRenderingException extends Exception {
    public final int page;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.page = page;
    }
}
