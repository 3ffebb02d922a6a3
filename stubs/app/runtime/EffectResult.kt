// Stands for Compose's DisposableEffectResult under the name DispatchLambda uses.
package app.runtime

typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
