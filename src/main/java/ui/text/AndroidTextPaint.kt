/*
 * Extends TextPaint with cached copies of the last applied blend mode, brush, color, draw style,
 * shadow and text decoration, so each setter touches the underlying paint only when its value
 * changes. Color and shader brushes exclude each other: applying a color drops the cached shader,
 * and applying a shader brush clears the cached color. Several setters go through a PaintWrapper
 * that is created on first use and then reused.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import com.google.android.gms.internal.measurement.k2_2
import drawing.DrawStyle
import drawing.Fill
import drawing.Stroke
import errors.NoMatchingBranchException
import geometry.Size
import graphics.Brush
import graphics.Color
import graphics.ColorKt
import graphics.Shadow
import graphics.ShaderBrush
import graphics.SolidColor
import paint.PaintWrapper
import app.ui.misc.ComposeState
import app.ui.misc.ValueProvider
import style.TextDecoration

/**
 * An adapter class for [TextPaint] to cache brush drawn text.
 */
class AndroidTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var paintWrapper: PaintWrapper? = null

    /**
     * Creates the wrapper around this paint on the first request and returns the same wrapper on
     * later calls.
     */
    fun getPaintWrapper(): PaintWrapper {
        return paintWrapper ?: PaintWrapper(this).also { paintWrapper = it }
    }

    @JvmField
    var blendMode: Int = 0
    fun setBlendMode(mode: Int) {
        if (mode != blendMode) {
            getPaintWrapper().setBlendMode(mode)
            blendMode = mode
        }
    }

    @JvmField
    var brush: Brush? = null
    @JvmField
    var shaderState: ValueProvider<Shader?>? = null
    @JvmField
    var shaderSize: Size? = null
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
            return
        }

        // A SolidColor is routed through applyColor, so it also drops any cached shader. A
        // ShaderBrush rebuilds its shader state only when the brush or the size differs from the
        // cached ones.
        when (brush) {
            is SolidColor -> applyColor(k2_2.x(brush.value, alpha))
            is ShaderBrush -> {
                // The packed unspecified size never replaces the cached shader
                if ((this.brush != brush || shaderSize?.let { Size.areEqual(it.packedValue, size) } != true) &&
                    size != 9205357640488583168L
                ) {
                    this.brush = brush
                    shaderSize = Size(size)
                    shaderState = ComposeState.derivedStateOf { brush.createShader(size) }
                }

                getPaintWrapper().setShader(shaderState?.value)

                // Clearing the cached color means a later applyColor call with any color, even the
                // previous one, is applied again instead of being skipped.
                this.color = null
                TextPaintAlpha.setAlpha(this, alpha)
            }

            else -> throw NoMatchingBranchException(0)
        }
    }

    @JvmField
    var color: Color? = null
    fun applyColor(color: Long) {
        val current = this.color
        // 16L is skipped as the "no color" value
        if ((current == null || !Color.areEqual(current.value, color)) && color != 16L) {
            this.color = Color(color)
            this.setColor(ColorKt.toArgb(color))
            this.shaderState = null
            this.brush = null
            this.shaderSize = null
            this.setShader(null)
        }
    }

    @JvmField
    var paintStyle: DrawStyle? = null
    fun setDrawStyle(drawStyle: DrawStyle?) {
        // A null or repeated style is ignored. A Stroke copies its width, miter, join and cap and
        // clears any path effect, and any style other than Fill or Stroke throws.
        if (drawStyle == null || paintStyle == drawStyle) return
        paintStyle = drawStyle
        if (drawStyle == Fill) {
            setStyle(Paint.Style.FILL)
        } else if (drawStyle is Stroke) {
            getPaintWrapper().setStyle(1)
            getPaintWrapper().setStrokeWidth(drawStyle.width)
            (getPaintWrapper().paint as Paint).strokeMiter = drawStyle.miter
            getPaintWrapper().setStrokeJoin(drawStyle.join)
            getPaintWrapper().setStrokeCap(drawStyle.cap)
            (getPaintWrapper().paint as Paint).setPathEffect(null)
        } else {
            throw NoMatchingBranchException(0)
        }
    }

    @JvmField
    var shadow: Shadow? = null
    fun setShadow(shadow: Shadow?) {
        // A null or unchanged shadow is ignored, and Shadow.NONE clears the layer. Otherwise a
        // zero blur radius is replaced by the smallest positive float, since Android's
        // setShadowLayer removes the layer when the radius is zero.
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow
        if (shadow == Shadow.NONE) {
            clearShadowLayer()
        } else {
            // The offset packs x in the high and y in the low 32 bits
            setShadowLayer(
                shadow.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it },
                Float.fromBits((shadow.offset shr 32).toInt()),
                Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                ColorKt.toArgb(shadow.color)
            )
        }
    }

    @JvmField
    var textDecoration: TextDecoration? = null
    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            // Bit 1 marks underline, bit 2 marks line-through
            val underline = (textDecoration.mask or 1) == textDecoration.mask
            val lineThrough = (textDecoration.mask or 2) == textDecoration.mask
            isUnderlineText = underline
            isStrikeThruText = lineThrough
        }
    }
}
