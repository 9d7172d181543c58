/*
 * Function object whose id picks the action applied to its untyped argument.
 */
package app.billing

import java.time.LocalDate

class PurchaseLambdaAdapter(val id: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Ids other than 0 to 4 read the argument as an epoch day, so 1L yields 1970-01-02.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0 -> {
            (p1 as M6.h_2).a = true
            Unit
        }

        1 -> {
            (p1 as Sequence<*>).iterator()
        }

        2 -> {
            (p1 == null)
        }

        3 -> Unit

        4 -> Unit
        else ->
            LocalDate.ofEpochDay(p1 as Long).toString()
    }
}
