/*
 * Function reference bound to a VaroApp that turns a Uri into an InputStream by calling
 * VaroApp.openUriStream with the bound app; kind never changes the result.
 */
package app.di

import android.net.Uri
import com.obmero.fridgetagreader.VaroApp
import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import functions.Extractor

class UriStreamFunction(private val kind: Int, app: VaroApp) : FunctionReference(1, app, VaroApp::class.java, "uriToStream", "uriToStream(Landroid/net/Uri;)Ljava/io/InputStream;", 0), Extractor<Uri, Any?> {
    override fun invoke(p1: Uri): InputStream = VaroApp.openUriStream(receiver as VaroApp, p1)
}
