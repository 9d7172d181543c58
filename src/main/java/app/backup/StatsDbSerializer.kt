/*
 * Converts StatsDb to and from any kotlinx.serialization format by hand, in the shape
 * plugin-generated code would take. The init block builds an eight-element descriptor. serialize
 * writes the elements in index order, and deserialize reads them back in whatever order the format
 * yields. Enum and list elements go through StatsDb.typeSerializers; the rest go through built-in
 * primitive and nullable serializers. Decoding records each element it reads in a bit mask and
 * rejects the result unless every bit is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.backup

import app.ui.ChartType
import app.ui.IntervalPreset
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
object StatsDbSerializer : GeneratedSerializer<StatsDb> {
    /**
     * Assigned once in init below. Every encode and decode call passes it, so element indexes
     * always resolve against the same eight names.
     */
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): StatsDb {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = StatsDb.typeSerializers
        var name: String? = null
        var type: ChartType? = null
        var intervalPreset: IntervalPreset? = null
        var tags: List<Int>? = null
        var expenses: Boolean? = null
        var closed: Boolean? = null
        // Bit k is set when element k has been read: uid sets 1, name sets 2, and so on up to
        // isNegative at 128.
        var seen = 0
        var uid = 0
        var isNegative = false
        var decoding = 1
        while (decoding != 0) {
            // -1 means no elements remain. Indexes 0 to 7 match the addElement order, and any
            // other value throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    uid = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    type = composite.decodeSerializableElement(
                        descriptor, 2, serializers[2] as KSerializer<ChartType>, type
                    )
                    seen = seen or 4
                }
                3 -> {
                    intervalPreset = composite.decodeSerializableElement(
                        descriptor, 3, serializers[3] as KSerializer<IntervalPreset>, intervalPreset
                    )
                    seen = seen or 8
                }
                4 -> {
                    // Nullable decoding keeps an explicit null for tags, even though the stored
                    // list serializer itself is non-null.
                    tags = composite.decodeNullableSerializableElement(
                        descriptor, 4, serializers[4] as KSerializer<List<Int>>, tags
                    )
                    seen = seen or 16
                }
                5 -> {
                    expenses = composite.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), expenses)
                    seen = seen or 32
                }
                6 -> {
                    closed = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), closed)
                    seen = seen or 64
                }
                7 -> {
                    isNegative = composite.decodeBooleanElement(descriptor, 7)
                    seen = seen or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // all eight elements are required
        if (255 != (seen and 0xff)) {
            // Example: input without isNegative leaves seen at 127. Since 127 differs from 255,
            // this call throws, naming the missing element from the descriptor.
            throwMissingFieldException(seen, 255, descriptor)
        }
        // The mask check guarantees that name, type and intervalPreset were decoded, so these
        // non-null casts hold. tags, expenses and closed may still be null.
        return StatsDb(
            uid,
            name as String,
            type as ChartType, intervalPreset as IntervalPreset,
            tags, expenses, closed, isNegative
        )
    }

    /**
     * The descriptor draws its element descriptors from this array. Its order and nullability must
     * therefore match the addElement calls and the indexes used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = StatsDb.typeSerializers
        val typeSerializer = serializers[2]!!
        val intervalPresetSerializer = serializers[3]!!
        // Only tags wraps its stored serializer in nullable, matching the
        // decodeNullableSerializableElement call for index 4.
        val tagsSerializer = (serializers[4] as KSerializer<List<Int>>).nullable
        val booleanSerializer = Boolean.serializer()
        val expensesSerializer = booleanSerializer.nullable
        val closedSerializer = booleanSerializer.nullable
        return arrayOf(
            Int.serializer(),
            String.serializer(),
            typeSerializer,
            intervalPresetSerializer,
            tagsSerializer,
            expensesSerializer,
            closedSerializer,
            booleanSerializer
        )
    }

    /**
     * Writes all eight elements in index order. Nullable elements are handed to the encoder even
     * when they are null.
     */
    override fun serialize(encoder: Encoder, value: StatsDb) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = StatsDb.typeSerializers
        composite.encodeIntElement(descriptor, 0, value.uid)
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<ChartType>, value.type)
        composite.encodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<IntervalPreset>, value.intervalPreset)
        composite.encodeNullableSerializableElement(descriptor, 4, serializers[4] as KSerializer<List<Int>>, value.tags)
        composite.encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.expenses)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.closed)
        composite.encodeBooleanElement(descriptor, 7, value.isNegative)
        composite.endStructure(descriptor)
    }

    init {
        // The 8 must equal the number of addElement calls. false marks each element as required,
        // which matches the full 255 mask in deserialize.
        descriptor = PluginGeneratedSerialDescriptor("de.cytedex.kyamt.data.StatsDb", this, 8).apply {
            addElement("uid", false)
            addElement("name", false)
            addElement("type", false)
            addElement("intervalPreset", false)
            addElement("tags", false)
            addElement("expenses", false)
            addElement("closed", false)
            addElement("isNegative", false)
        }
    }
}
