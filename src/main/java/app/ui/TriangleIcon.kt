/*
 * Builds a closed three-point path sized by widthPx and passes it with color to q0.d_2.g0 on the
 * draw scope.
 */
package app.ui

class TriangleIcon(val color: Long, val pointsUp: Boolean, val widthPx: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as q0.d_2
        val path = o0.j.a()
        // With pointsUp the base lies along y=0 and the apex at (w/2, w); for example, w=20 gives
        // the apex (10, 20).
        if (pointsUp) {
            path.a.moveTo(0f, 0f)
            path.c(widthPx.toFloat(), 0f)
            path.c(widthPx.toFloat() / 2.0f, widthPx.toFloat())
        } else {
            path.a.moveTo(widthPx.toFloat() / 2.0f, 0f)
            path.c(0f, widthPx.toFloat())
            path.c(widthPx.toFloat(), widthPx.toFloat())
        }
        path.a.close()
        q0.d_2.g0(scope, path, color, null, 60)
        return Unit
    }
}
