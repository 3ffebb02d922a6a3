// Navigation's NavBackStackEntry under another name (navigation.BackStackEntry).
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
