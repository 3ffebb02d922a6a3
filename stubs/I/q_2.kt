// Compose's ComposerImpl under its shrunk name (I.q_2): the Composer that a composable body is handed. Its
// members under their shrunk names are in stubs/app/render/ComposerNames.kt.
package I

typealias q_2 = androidx.compose.runtime.Composer
