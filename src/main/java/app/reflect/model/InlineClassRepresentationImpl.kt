package app.reflect.model

/**
 * Names the property held by the value of an inline class, together with its type.
 */
public class InlineClassRepresentationImpl(val name: Q5.f_2, val underlyingType: k6.e_2) :
    ClassRepresentation() {
    /**
     * True only for the single underlying property name.
     */
    override fun containsPropertyName(name: Q5.f_2): Boolean = this.name == name
    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$name, underlyingType=$underlyingType)"
}
