// Stand-in for Play services' Preconditions under another name (support.Guards).
package support

object Guards {
    fun checkCondition(message: String, condition: Boolean) = check(condition) { message }

    fun <T> checkPresent(value: T?, message: String): T = checkNotNull(value) { message }
}
