/*
 * Keeps bean definitions under a mapping string built from each definition's name, type and group,
 * and reports a clash unless replacing is allowed. Each registry gets a random identifier when it
 * is built, and equality and hashing depend on that identifier alone.
 */
package app.mapping

import app.encoding2.FactoryErrors
import app.encoding2.MappingKeys
import app.factory.BeanDefinition
import java.util.UUID

class MappingRegistry(
        val shared: Boolean) {
    val uuid: String = UUID.randomUUID().toString()

    val pending = HashSet<Any>()
    val factories = HashMap<String, BeanDefinition<*>>()
    val seen = HashSet<Any>()
    val order = ArrayList<BeanDefinition<*>>()

    fun register(definition: BeanDefinition<*>) {
        val context = definition.context
        // Registration never allows replacing, so a second definition with the same name, type and
        // group goes to the duplicate-mapping error path.
        putFactory(MappingKeys.key(context.name, context.type, context.group), definition, false)
    }

    fun putFactory(
        mapping: String,
        factory: BeanDefinition<*>,
        replace: Boolean) {
        if (!replace && factories.containsKey(mapping)) {
            // an already registered key may only be taken over when replacing is allowed
            FactoryErrors.duplicateMapping(factory, mapping)
        }
        factories[mapping] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MappingRegistry

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
}
