// Stands for ComposerImpl's members under the shrunk names MultiLambda calls on I.q_2; each hands on to the
// real Composer: g/e = changed, A = skipping, P = skipToGroupEnd, U = startReplaceGroup, r = the group's end.
package app.render

import androidx.compose.runtime.Composer

fun Composer.g(value: Any?): Boolean = changed(value)

fun Composer.e(value: Int): Boolean = changed(value)

fun Composer.A(): Boolean = skipping

fun Composer.P() = skipToGroupEnd()

fun Composer.U(key: Int) = startReplaceGroup(key)

fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
