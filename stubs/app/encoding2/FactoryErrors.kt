// Stand-in for Koin's overrideError under another name (app.encoding2.FactoryErrors): a second definition
// under a key already taken fails.
package app.encoding2

import app.factory.BeanDefinition

object FactoryErrors {
    @JvmStatic
    fun duplicateMapping(factory: BeanDefinition<*>, mapping: String): Nothing =
        throw IllegalStateException("Already existing definition for $factory at $mapping")
}
