/*
 * Converts a Payload to and from three optional list fields at element indices 0 to 2, using the
 * list serializers in Payload.childSerializers in that same order. Reading loops over the incoming
 * indices, stores each list and sets bit 1, 2 or 4 in seen. It then builds the Payload through its
 * decoding constructor, so any field never read stays null. Writing emits a field when it is
 * non-null or when composite.w(descriptor) returns true.
 */
package app.backup

public object PayloadSerializer : L6.A_2<Payload> {
  private val descriptor: J6.f_2

  init {
    // The names are registered in index order, so they line up with the when branches and with
    // childSerializers.
    val pluginDescriptor = L6.U_2("de.cytedex.kyamt.data.Payload", this, 3)
    pluginDescriptor.b("transactions", true)
    pluginDescriptor.b("tags", true)
    pluginDescriptor.b("stats", true)
    descriptor = pluginDescriptor
  }

  public override fun b(): Array<H6.a_2<*>> {
    return arrayOf<H6.a_2<*>>(s3.f_2.v(Payload.childSerializers[0]),
        s3.f_2.v(Payload.childSerializers[1]), s3.f_2.v(Payload.childSerializers[2]))
  }

  @Suppress("UNCHECKED_CAST")
  public override fun a(decoder: K6.b_2): Payload {
    val descriptor = this.descriptor
    val composite = decoder.A(descriptor)

    var transactions: List<TransactionDb?>? = null
    var tags: List<TagDb?>? = null
    var stats: List<StatsDb?>? = null
    var reading = 1
    var seen = 0

    while (reading != 0) {
        // An index of -1 ends the loop, and any other index outside 0 to 2 throws. Example: input
        // holding only tags gives seen 2, so transactions and stats come out null.
        when(val elementIndex = composite.c(descriptor)) {
            0 -> {
              transactions = composite.t(descriptor, 0, Payload.childSerializers[0], transactions) as List<TransactionDb?>?
              seen = seen or 1
            }
            1 -> {
              tags = composite.t(descriptor, 1, Payload.childSerializers[1], tags) as List<TagDb?>?
              seen = seen or 2
            }
            2 -> {
              stats = composite.t(descriptor, 2, Payload.childSerializers[2], stats) as List<StatsDb?>?
              seen = seen or 4
            }
            -1 -> {
              reading = 0
            }
            else -> {
              throw H6.e_2(elementIndex)
            }
        }
    }

    composite.r(descriptor)
    return Payload(seen, transactions, tags, stats)
  }

  public override fun d(): J6.f_2 {
    return descriptor
  }

  @Suppress("UNCHECKED_CAST")
  public override fun c(encoder: N6.p_2, value: Payload) {
    val descriptor = this.descriptor
    val composite = encoder.a(descriptor)

    if (composite.w(descriptor) || !(value.transactions == null)) composite.p(descriptor, 0, Payload.childSerializers[0] as H6.a_2<List<TransactionDb?>>, value.transactions)

    if (composite.w(descriptor) || !(value.tags == null)) composite.p(descriptor, 1, Payload.childSerializers[1] as H6.a_2<List<TagDb?>>, value.tags)

    if (composite.w(descriptor) || !(value.stats == null)) composite.p(descriptor, 2, Payload.childSerializers[2] as H6.a_2<List<StatsDb?>>, value.stats)
    composite.v(descriptor)
  }
}
