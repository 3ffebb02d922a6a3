/*
 * Displays the PDF whose URI arrives as the launching intent's data, under a toolbar whose up
 * arrow closes the screen. With no URI, the activity finishes at once.
 */
package com.obmero.fridgetagreader.presentation

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.github.barteksc.pdfviewer.PDFView

import com.intven.varo.R

import androidx.viewbinding.ViewBindings

import app.logging.AppLogger

class PdfViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_pdf_viewer, null, false)
        // A missing pdf_view or toolbar stops onCreate with a NullPointerException naming the
        // resource ID.
        val pdfView = ViewBindings.findChildViewById<View>(view, R.id.pdf_view) as PDFView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.pdf_view))
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))

        setContentView(view as ConstraintLayout)
        AppLogger.log("PdfViewActivity", "PDF Activity launched")

        val path = intent.data
        // let returns the Unit from load(), so finish() runs only when the intent carries no data
        // URI.
        path?.let {
            toolbar.setTitle(getString(R.string.pdf_viewer))
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            pdfView.fromUri(it).load()
        } ?: finish()
    }

    /**
     * Up navigation just finishes this activity instead of opening a parent, and returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
