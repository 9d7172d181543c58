/*
 * Encodes and decodes TransactionDb by hand as seven elements: uid, dateTime, tagId, comment,
 * expense, amount and closed. dateTime goes through LocalDateTimeSerializer. The others use
 * built-in Int, String, Boolean and Float serializers, all nullable except uid. serialize writes
 * the elements in index order. deserialize reads them in whatever order the format gives and holds
 * each in a local until endStructure.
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
import java.time.LocalDateTime

/**
 * Unlike StatsDbSerializer and TagDbSerializer, deserialize performs no mask check here. The mask
 * is not passed on; a missing dateTime fails when the transaction is built.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TransactionDbSerializer : GeneratedSerializer<TransactionDb> {
    /**
     * Set in init. Its element names and count fix the indexes 0 to 6 used by every encode and
     * decode call.
     */
    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): TransactionDb {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var seen = 0
        // An absent uid stays 0, and absent nullable elements stay null.
        var uid = 0
        var time: LocalDateTime? = null
        var tagId: Int? = null
        var comment: String? = null
        var expense: Boolean? = null
        var amount: Float? = null
        var closed: Boolean? = null
        var decoding = 1
        while (decoding != 0) {
            // -1 ends the loop; indexes beyond 6 throw UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    uid = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // dateTime is decoded as non-null. Its encoded form is whatever
                    // LocalDateTimeSerializer reads and writes.
                    time = composite.decodeSerializableElement(descriptor, 1, LocalDateTimeSerializer, time) as LocalDateTime
                    seen = seen or 2
                }
                2 -> {
                    // Only the tag's id is carried here, as a nullable Int.
                    tagId = composite.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), tagId)
                    seen = seen or 4
                }
                3 -> {
                    comment = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), comment)
                    seen = seen or 8
                }
                4 -> {
                    expense = composite.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), expense)
                    seen = seen or 16
                }
                5 -> {
                    // expense, amount and closed are nullable, so an explicit null passes straight
                    // into the TransactionDb.
                    amount = composite.decodeNullableSerializableElement(descriptor, 5, Float.serializer(), amount)
                    seen = seen or 32
                }
                6 -> {
                    closed = composite.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), closed)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only uid 5 and a dateTime yields a TransactionDb with uid 5, that
        // time, and null for tagId, comment, expense, amount and closed.
        return TransactionDb(
            uid,
            time as LocalDateTime,
            tagId, comment,
            expense, amount, closed
        )
    }

    /**
     * The descriptor takes its element descriptors from this array. Index 1 must stay
     * LocalDateTimeSerializer, and the rest must keep the nullability used in serialize and
     * deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val intSerializer = Int.serializer()
        val tagIdSerializer = intSerializer.nullable
        val commentSerializer = String.serializer().nullable
        val booleanSerializer = Boolean.serializer()
        val expenseSerializer = booleanSerializer.nullable
        val amountSerializer = Float.serializer().nullable
        val closedSerializer = booleanSerializer.nullable
        return arrayOf(
            intSerializer,
            LocalDateTimeSerializer,
            tagIdSerializer,
            commentSerializer,
            expenseSerializer,
            amountSerializer,
            closedSerializer
        )
    }

    /**
     * Writes all seven elements in index order, passing nulls through the nullable encode calls
     * for indexes 2 to 6.
     */
    override fun serialize(encoder: Encoder, value: TransactionDb) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.uid)
        composite.encodeSerializableElement(descriptor, 1, LocalDateTimeSerializer, value.dateTime)
        composite.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.tagId)
        composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.comment)
        composite.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.expense)
        composite.encodeNullableSerializableElement(descriptor, 5, Float.serializer(), value.amount)
        composite.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.closed)
        composite.endStructure(descriptor)
    }

    init {
        // The count 7 must match the seven addElement calls and the seven entries of
        // childSerializers.
        descriptor = PluginGeneratedSerialDescriptor("de.cytedex.kyamt.data.TransactionDb", this, 7).apply {
            addElement("uid", false)
            addElement("dateTime", false)
            addElement("tagId", false)
            addElement("comment", false)
            addElement("expense", false)
            addElement("amount", false)
            addElement("closed", false)
        }
    }
}
