// Compose's FontWeight under its shrunk name (B0.m_2).
package B0

typealias m_2 = androidx.compose.ui.text.font.FontWeight
