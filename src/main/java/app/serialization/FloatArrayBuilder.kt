/*
 * Growable float buffer for decoding: elements holds the storage, position counts filled slots and
 * serves as size, and build returns a copy cut to position.
 */
package app.serialization

import java.util.Arrays

class FloatArrayBuilder : PrimitiveArrayBuilder() {
    lateinit var elements: FloatArray

    @JvmField
    var position: Int = 0

    override val size: Int
        get() = position

    override fun build(): FloatArray {
        return Arrays.copyOf(this.elements, this.position)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        val current = this.elements
        if (current.size < requiredCapacity) {
            // Grows to the larger of double and required size, e.g. 10 needing 11 gives 20, and 0
            // needing 10 gives 10.
            var newSize = current.size * 2
            if (requiredCapacity > newSize) {
                newSize = requiredCapacity
            }

            this.elements = Arrays.copyOf(current, newSize)
        }
    }
}
