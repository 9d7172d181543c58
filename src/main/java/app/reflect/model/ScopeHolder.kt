package app.reflect.model

/**
 * Holds the scope for [ownerModule], created lazily through [factory].
 */
class ScopeHolder(
    private val ownerModule: u5.b_2,
    storageManager: g6.n_2,
    private val factory: (Any?) -> Any?
) {
    /**
     * factory is called with ownerModule, and the g6.i_2 delegate decides when it runs.
     */
    private val scopeForOwnerModule by g6.i_2(storageManager as g6.k_2, { factory(ownerModule) })

    companion object
}
