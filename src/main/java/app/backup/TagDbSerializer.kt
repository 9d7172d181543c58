/*
 * Encodes and decodes TagDb by hand as six required elements at indexes 0 to 5: uid, name, color,
 * defExpense, used and wallet. serialize writes them in index order. deserialize accepts them in
 * any order, collects each into a local and marks it in a bit mask. Only after endStructure does
 * it check that all six bits are present, and then it builds the TagDb.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backup

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TagDbSerializer : GeneratedSerializer<TagDb> {
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): TagDb {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8, 16 and 32 stand for elements 0 to 5; together they sum to 63.
        var seen = 0
        var uid = 0
        var used = 0
        var wallet = false
        var name: String? = null
        var color: Int? = null
        var defExpense: Boolean? = null
        var decoding = 1
        while (decoding != 0) {
            // -1 ends the loop; an index outside 0 to 5 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    uid = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // name, color and defExpense use nullable decoding, so an explicit null is
                    // kept. uid, used and wallet must be real primitive values.
                    name = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), name)
                    seen = seen or 2
                }
                2 -> {
                    color = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), color)
                    seen = seen or 4
                }
                3 -> {
                    defExpense = composite.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), defExpense)
                    seen = seen or 8
                }
                4 -> {
                    used = composite.decodeIntElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    wallet = composite.decodeBooleanElement(descriptor, 5)
                    seen = seen or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // all six elements are required
        if (63 != (seen and 0x3f)) {
            // Example: a tag missing color gives seen = 59. Since 59 and 0x3f is 59, not 63,
            // decoding fails with a missing-field error.
            throwMissingFieldException(seen, 63, descriptor)
        }
        // Because the mask check demands all six elements, a null here comes only from an explicit
        // null value in the input.
        return TagDb(uid, name, color, defExpense, used, wallet)
    }

    /**
     * The order and nullability here must mirror the addElement list and the encode calls: index 3
     * is a nullable Boolean and index 5 a plain Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        val nameSerializer = String.serializer().nullable
        val colorSerializer = intSerializer.nullable
        val booleanSerializer = Boolean.serializer()
        return arrayOf(intSerializer, nameSerializer, colorSerializer, booleanSerializer.nullable, intSerializer, booleanSerializer)
    }

    /**
     * The nullable encode calls accept a null name, color or defExpense.
     */
    override fun serialize(encoder: Encoder, value: TagDb) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.uid)
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
        composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.color)
        composite.encodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), value.defExpense)
        composite.encodeIntElement(descriptor, 4, value.used)
        composite.encodeBooleanElement(descriptor, 5, value.wallet)
        composite.endStructure(descriptor)
    }

    init {
        // Six elements, each marked required with false, giving the 63 mask checked in
        // deserialize.
        descriptor = PluginGeneratedSerialDescriptor("de.cytedex.kyamt.data.TagDb", this, 6).apply {
            addElement("uid", false)
            addElement("name", false)
            addElement("color", false)
            addElement("defExpense", false)
            addElement("used", false)
            addElement("wallet", false)
        }
    }
}
