// AndroidX's ContextCompat.checkSelfPermission under another name (support.PermissionChecker.check).
package support

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecker {
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
