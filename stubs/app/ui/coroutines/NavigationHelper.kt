// Navigation's NavHostFragment (its findNavController) under the name ReportClickListener uses.
package app.ui.coroutines

typealias NavigationHelper = androidx.navigation.fragment.NavHostFragment
