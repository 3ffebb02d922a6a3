/*
 * Provides two shared no-argument function objects returning Unit; the private constructor allows
 * no other instances.
 */
package app.eltavio.sync

/**
 * Function without parameters that returns [Unit].
 */
class UnitSupplier private constructor() : () -> Any? {
    override fun invoke(): Any? = Unit

    companion object {
        /**
         * JvmField exposes each instance to Java as a static field, without a getter.
         */
        @JvmField
        val zeroArgInstance = UnitSupplier()

        @JvmField
        val oneArgInstance = UnitSupplier()
    }
}
