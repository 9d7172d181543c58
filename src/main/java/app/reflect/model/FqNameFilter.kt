package app.reflect.model

/**
 * Kind 0 accepts non-root names whose parent is [fqName]; any other kind asks the given scope about [fqName].
 */
class FqNameFilter(val fqName: Q5.c_2, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(p: Any?): Boolean {
        when (kind) {
            0 -> {
                // Throws ClassCastException unless p is a Q5.c_2, so kind 0 must only receive
                // names.
                val candidate = p as Q5.c_2

                return !candidate.d() && candidate.e().equals(fqName)
            }
            else -> {
                val scope = p as s5.h_2

                return scope.f(fqName)
            }
        }
    }
}
