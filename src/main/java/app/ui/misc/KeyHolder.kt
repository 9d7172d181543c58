/*
 * Gives a wrapped value equality by value, and hashes it as the value's hash times 31.
 */
package app.ui.misc

internal class KeyHolder(val value: Token) {
    override fun equals(other: Any?): Boolean {
        return other is KeyHolder && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode() * 31
    }
}
