// Stand-in for the shrunk failure helper of decompiled code under another name (compat.Failures): a value of
// the wrong type fails as a cast.
package compat

object Failures {
    @JvmStatic
    fun raise(value: Any?): Nothing =
        throw ClassCastException("${value?.javaClass?.name} cannot be cast to androidx.compose.ui.modifier.ModifierLocalConsumer")
}
