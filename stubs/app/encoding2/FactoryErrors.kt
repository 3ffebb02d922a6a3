// Stand-in for Koin's overrideError under another name (app.encoding2.FactoryErrors): a second definition
// under a key already taken fails.
package app.encoding2

import app.factory.BeanDefinition

object FactoryErrors {
    @JvmStatic
    fun duplicateMapping(factory: BeanDefinition<*>, mapping: String): Nothing =
        throw IllegalStateException("Already existing definition for $factory at $mapping")

    // kotlinx.coroutines' cancelConsumed, as app/encoding2/ConcurrencyUtilsKt calls it: the flow's channel is
    // cancelled, with the failure (if any) as the cause.
    fun cancelConsumed(flow: K7.q_2, cause: Throwable?) =
        flow.w.channel.cancel(cause?.let { it as? java.util.concurrent.CancellationException ?: kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", it) })

    // Kotlin's addSuppressed, as app/encoding2/ConcurrencyUtilsKt calls it.
    fun addSuppressed(target: Throwable, exception: Throwable) = target.addSuppressed(exception)
}
