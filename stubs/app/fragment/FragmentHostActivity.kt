// AndroidX's FragmentActivity under another name (app.fragment.FragmentHostActivity).
package app.fragment

typealias FragmentHostActivity = androidx.fragment.app.FragmentActivity
