/*
 * Connects FloatArray to the generic primitive-array serializer: decoding appends each element to
 * a FloatArrayBuilder, and encoding writes the first size elements, each after its index.
 */
package app.serialization

class FloatArraySerializer(serializer: H6.a_2<Float>) :
    PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(serializer) {

    override fun sizeOf(collection: FloatArray): Int {
        return collection.size
    }

    override fun readElement(decoder: K6.a_2, index: Int, builder: FloatArrayBuilder) {
        val value = decoder.e(descriptor, index)
        builder.ensureCapacity()
        // The value is stored at the current position, and position advances only after the write.
        builder.elements[builder.position++] = value
    }

    override fun toBuilder(array: FloatArray): FloatArrayBuilder {
        val builder = FloatArrayBuilder()
        builder.elements = array
        builder.position = array.size
        // The builder starts at the array's end; an array shorter than 10 is copied into 10 slots,
        // and a longer one is used as it stands.
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): FloatArray {
        return FloatArray(0)
    }

    override fun writeContent(encoder: N6.p_2, content: FloatArray, size: Int) {
        for (index in 0 until size) {
            val value = content[index]
            encoder.g(descriptor, index)
            encoder.h(value)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = FloatArraySerializer(FloatSerializer)
    }
}
