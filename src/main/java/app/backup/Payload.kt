package app.backup

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
public data class Payload(
  public val transactions: List<TransactionDb>? = null,
  public val tags: List<TagDb>? = null,
  public val stats: List<StatsDb>? = null,
) {
  // Decoding constructor: a field whose bit is not set in [seen] was absent and stays null.
  public constructor(
    seen: Int,
    transactions: List<TransactionDb>?,
    tags: List<TagDb>?,
    stats: List<StatsDb>?,
  ) : this(
    if ((seen and 1) == 0) null else transactions,
    if ((seen and 2) == 0) null else tags,
    if ((seen and 4) == 0) null else stats,
  )

  /**
   * Order must match the serializer's element indices: 0 transactions, 1 tags, 2 stats.
   */
  public companion object {
    @JvmField
    public val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>>(ListSerializer(TransactionDbSerializer),
        ListSerializer(TagDbSerializer), ListSerializer(StatsDbSerializer))
  }
}
