package app.billing

/** The store's product ids the app sells. */
object ProductIds {
    val list: List<String> = listOf("remove_ads")
}
