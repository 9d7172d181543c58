/*
 * Applies one of transform's transfer functions to a number: direction 0 clamps the input to
 * min..max before eotf, and any other direction clamps oetf's output.
 */
package app.color

import app.util.AppHelpers

class TransformFunction(
    val transform: RgbSpace, val direction: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val x = (p1 as Number).toDouble()
        return when (direction) {
            0 -> transform.eotf.apply(AppHelpers.coerceInDouble(x, transform.min, transform.max))
            else -> AppHelpers.coerceInDouble(transform.oetf.apply(x), transform.min, transform.max)
        }
    }
}
