// Stand-in for AndroidX Navigation's FragmentNavigator and DialogFragmentNavigator (their context, fragment manager and container).
package navfragment

import android.content.Context
import androidx.fragment.app.FragmentManager

class FragmentRouter(val context: Context, val fragmentManager: FragmentManager, val containerId: Int)

class FragmentDialogRouter(val context: Context, val fragmentManager: FragmentManager)
