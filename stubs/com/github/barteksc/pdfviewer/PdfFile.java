// Stand-in for the PDF viewer library's PdfFile: the opened document, as far as TaskRunner reads it.
package com.github.barteksc.pdfviewer;

public class PdfFile {
    public int pagesCount;
}
