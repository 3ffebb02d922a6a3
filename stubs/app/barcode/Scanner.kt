// Stands for the barcode screen and its decoded results under the names DispatchLambda uses.
package app.barcode

import android.app.Activity
import androidx.fragment.app.Fragment

class ScanResults(@JvmField val barcodes: List<String>)

open class ScannerFragment : Fragment() {
    fun currentActivity(): Activity? = activity
}
