/*
 * Passes the current value of expr_stat to clk and then sets param's value to false, so the flag
 * is reset after each click in every kind.
 */
package app.ui

import app.backup.TagDb
import app.backup.Transaction

class ClickCallback(val clk: (Any?) -> Unit, val expr_stat: V.c0_2<Any?>, val param: V.c0_2<Boolean>, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0,1 -> {
                val value = expr_stat.value
                clk.invoke(value)
                param.value = false
            }
            2 -> {

                val transaction = expr_stat.value as Transaction?
                clk.invoke(transaction)
                param.value = false
            }
            else -> {
                // Kinds 0 and 1 pass the value unchecked, and kind 2 accepts null. Here the cast
                // needs a non-null TagDb, so null or another type fails before clk runs and param
                // is left as it was.
                val tag = expr_stat.value as TagDb
                clk.invoke(tag)

                param.value = false
            }
        }
    }
}
