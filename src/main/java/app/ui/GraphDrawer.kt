/*
 * Draws a line chart into a DrawArea each time it is invoked. It first fits the plot area inside
 * the margins and returns early if nothing fits. It then draws horizontal grid lines with value
 * labels, vertical grid lines with rotated labels from xLabelFormatter, and one polyline per
 * series. The margins are shared FloatRef cells, so their current values are read on every call.
 */
package app.ui

import android.graphics.Paint
import app.backup.DecimalPrecision
import app.backup.Formats
import draw.DrawArea
import draw.StrokeStyle
import graphics.createPath
import graphics.nativeCanvas
import kotlin.jvm.internal.Ref
import state.ValueHolder
import units.DisplayDensity

class GraphDrawer(
    val originX: Ref.FloatRef,
    val marginRight: Ref.FloatRef,
    val originY: Ref.FloatRef,
    val marginBottom: Ref.FloatRef,
    val xTickCount: Int,
    val valueStart: Float,
    val valueRange: Float,
    val axisColor: Long,
    val gridColor: Long,
    val yTickCount: Int,
    val xRange: Long,
    val xStart: Long,
    val series: List<List<GraphItem>>,
    val labelFormatter: DecimalPrecision,
    val positivePaint: ValueHolder,
    val negativePaint: ValueHolder,
    val theme: DisplayDensity,
    val xLabelFormatter: (Long) -> String,
    val axisLabelPaint: ValueHolder
) : (Any?) -> Any {
    /**
     * The argument is cast to DrawArea, and the result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawArea;
        // The size is packed as width in the high and height in the low 32 bits
        val width = Float.fromBits((scope.size() shr 32).toInt());
        val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
        // Example: a width of 400, originX 50 and marginRight 10 leave a graphWidth of 340.
        val graphWidth = width - originX.element - marginRight.element;
        val graphHeight = height - originY.element - marginBottom.element;
        // Margins as large as or larger than the canvas leave no plot area, so nothing is drawn.
        if (graphWidth <= 0f || graphHeight <= 0f)
            return Unit
        // This draws xTickCount + 1 horizontal lines. Index 0 is the bottom line, drawn thicker in
        // axisColor.
        repeat(xTickCount + 1) { index ->
            val factor = index.toFloat() / xTickCount.toFloat()
            val value = valueStart + (factor * valueRange);
            // Screen y grows downward, so higher values are drawn higher up. Example: factor 0.25,
            // graphHeight 200 and originY 20 give y = 200 - 50 + 20 = 170.
            val y = graphHeight - (factor * graphHeight) + originY.element;
            val isAxis = index == 0;
            val color = if (isAxis) axisColor else gridColor;
            val width = if (isAxis) 2f else 1f
            // Offsets are packed as x in the high and y in the low 32 bits
            scope.drawLine(
                color,
                (originX.element.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                ((originX.element + graphWidth).toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                width
            );
            val canvas = scope.drawContext().canvas();
            val label = Formats.formatValue(value, labelFormatter);
            // The label is drawn 8 pixels left of the origin, with the paint chosen by the sign of
            // the value.
            nativeCanvas(canvas).drawText(
                label,
                originX.element - 8f,
                y,
                (if (value >= 0f) positivePaint else negativePaint).value as Paint
            )
        }
        repeat(yTickCount + 1) { index ->
            val factor = index.toFloat() / yTickCount.toFloat()
            // Example: xStart 1000, xRange 600 and factor 0.5 give a label value of 1300.
            val value = xStart + (xRange * factor).toLong();
            val x = factor * graphWidth + originX.element;
            val isAxis = index == 0;
            val color = if (isAxis) axisColor else gridColor;
            val width = if (isAxis) 2f else 1f
            scope.drawLine(
                color,
                (x.toRawBits().toLong() shl 32) or (originY.element.toRawBits().toLong() and 0xffffffffL),
                (x.toRawBits().toLong() shl 32) or ((originY.element + graphHeight).toRawBits().toLong() and 0xffffffffL),
                width
            );
            val canvas = scope.drawContext().canvas();
            val label = xLabelFormatter.invoke(value);
            // Labels sit below the plot, offset by 2.5 times the label text size.
            val y = (originY.element + graphHeight) + ((axisLabelPaint.value as Paint).textSize * 2.5f);
            val paint = nativeCanvas(canvas);
            // The rotation of -90 degrees around the anchor makes the text run vertically.
            // restoreToCount in finally undoes the rotation even if drawText throws.
            val save = paint.save()
            try {
                paint.rotate(-90f, x, y);
                paint.drawText(label, x, y, axisLabelPaint.value as Paint);
            } finally {
                paint.restoreToCount(save)
            }
        }
        series.forEach { points ->
            if (points.size >= 2) {
                val color = points.first().color;
                val path = createPath()
                val first = points.first()
                // The date is mapped into the 0..1 range of xRange. Example: date 1300 gives 0.5,
                // so x = 0.5 * 340 + 50 = 220.
                val firstX = (first.date - xStart) / xRange.toFloat();
                val firstY = (first.value - valueStart) / valueRange;
                path.nativePath.moveTo(
                    firstX * graphWidth + originX.element,
                    graphHeight - firstY * graphHeight + originY.element
                );
                for (index in 1 until points.size) {
                    val item = points[index]
                    val x = (item.date - xStart) / xRange.toFloat();
                    val y = (item.value - valueStart) / valueRange;
                    path.lineTo(x * graphWidth + originX.element, graphHeight - y * graphHeight + originY.element)
                }
                // The stroke width of 3 dp is converted to pixels through theme.
                scope.drawPath(path, color, style = StrokeStyle(width = theme.dpToPx(3)))
            }
        }
        return Unit
    }
}
