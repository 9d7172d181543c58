/*
 * Encodes LocalDateTime as an ISO-8601 local date-time string and parses it back with the same
 * formatter, so values round-trip with no zone or offset attached.
 */
package app.backup

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor = PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING)

    private val FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    override fun serialize(
        encoder: Encoder,
        value: LocalDateTime,
    ) = value
        .format(FORMATTER)
        .let(encoder::encodeString)

    /**
     * Throws DateTimeParseException for text that is not a complete ISO local date-time, such as a
     * string with an offset suffix.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        decoder
            .decodeString()
            .let { LocalDateTime.parse(it, FORMATTER) }
}
