// Stand-in for a Uri-to-stream opener under another name (files.UriStreamSource).
package files

import android.net.Uri

class UriStreamSource(val opener: (Uri) -> Any?)
