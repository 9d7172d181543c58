/*
 * Defines the stored statistic record and the element serializers that its hand-written serializer
 * looks up by index. StatsDbSerializer encodes the record as eight required elements.
 * typeSerializers supplies the enum and list serializers for elements 2 to 4. The file-level
 * suppression lets the file build the library's internal EnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backup

import app.ui.ChartType
import app.ui.IntervalPreset
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.EnumSerializer

/**
 * Serialized by StatsDbSerializer, not by plugin code. The field order fixes the element indexes 0
 * to 7 used there.
 */
@Serializable(with = StatsDbSerializer::class)
data class StatsDb(
    val uid: Int,
    val name: String,

    val type: ChartType,

    val intervalPreset: IntervalPreset,

    val tags: List<Int>?,
    val expenses: Boolean?,

    val closed: Boolean?,

    val isNegative: Boolean
) {

    /**
     * Each position in typeSerializers must line up with an element index: 2 is type, 3 is
     * intervalPreset and 4 is tags. A null entry means the serializer uses a built-in serializer
     * for that element.
     */
    companion object {
        // The default statistic, as ReportConfigCompanion builds it
        fun defaultReportConfig(): StatsDb = ReportConfigCompanion.defaultReportConfig()

        // serializers of the elements that need their own, by element index
        val typeSerializers = arrayOf(
            null,
            null,
            EnumSerializer("de.cytedex.kyamt.ui.ChartType", ChartType.values()),
            EnumSerializer("de.cytedex.kyamt.ui.IntervalPreset", IntervalPreset.values()),
            ListSerializer(Int.serializer()),
            null,
            null,
            null,
        )
    }
}
