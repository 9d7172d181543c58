/*
 * Base type for color spaces that validates its name and id when constructed and leaves component
 * ranges, packing, conversion and luminance to subclasses. Two instances are equal only with the
 * same concrete class, id and name, and models that ColorModelType.areEqual accepts.
 */
package app.color

import app.hash.HashCombiner

abstract class ColorSpace(
    val name: String,
    val model: Long,
    val id: Int
) {
    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        // An id outside -1..63, such as 64, throws IllegalArgumentException before any subclass
        // code runs.
        require(id in -1..63) { "The id must be between -1 and 63" }
    }
    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float
    open val isWideGamut: Boolean get() = false
    abstract fun pack(red: Float, green: Float, blue: Float): Long
    abstract fun convert(r: Float, g: Float, b: Float, a: Float, dst: ColorSpace): Long
    abstract fun getLuminance(r: Float, g: Float, b: Float): Float
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing concrete classes means instances of different subclasses are never equal, even
        // with matching fields.
        if (other == null || this::class.java != other::class.java) return false
        other as ColorSpace
        if (id != other.id) return false
        if (name != other.name) return false
        return ColorModelType.areEqual(model, other.model)
    }

    override fun hashCode(): Int {
        // The hash mixes the name, then the model through HashCombiner, then adds the id.
        var result = name.hashCode() * 31
        result = HashCombiner.combine(result, model, 31)
        return result + id
    }

    final override fun toString(): String {
        return "$name (id=$id, model=${ColorModelType.nameOf(model)})"
    }
}
