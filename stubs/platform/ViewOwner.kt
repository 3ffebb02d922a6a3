// The view that hosts a composition (Compose's AndroidComposeView) under another name (platform.ViewOwner).
package platform

typealias ViewOwner = android.view.View
