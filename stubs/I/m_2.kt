// Compose's Composer under its shrunk name (I.m_2).
package I

typealias m_2 = androidx.compose.runtime.Composer
