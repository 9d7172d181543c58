/*
 * Lays out content at a size grown by fixed offsets. The incoming width and height get offsetX and
 * offsetY added, each sum is constrained against packedSize, and the results go to the source's
 * layout scope with an empty mapping and the given placement callback. Every kind value runs the
 * same steps, so kind never changes the outcome. For example, width 100 with offsetX 16 is
 * constrained as 116.
 */
package app.closures

import collections.EmptyMapping
import functions.ThreeArgLambda
import functions.UnaryCallback
import kotlin.jvm.internal.Lambda
import layout.MeasureHost
import metrics.PackedConstraints

// Lambda that adds fixed extra width and height, constrains the result by [packedSize] and lays out with it.
class OffsetLambda(@JvmField val source: MeasureHost?, @JvmField val packedSize: Long, @JvmField val offsetX: Int, @JvmField val offsetY: Int, @JvmField val kind: Int) : Lambda<Any?>(3), ThreeArgLambda {
        /**
         * Width and height must arrive as Numbers and placement as a UnaryCallback. A null source
         * throws NullPointerException at the !! before layout runs.
         */
        override fun invoke(
            widthArg: Any?,
            heightArg: Any?,
            placementArg: Any?
        ): Any? = when (kind) {
                0, 1,2 -> {
                    val width = (widthArg as Number).toInt()
                    val height = (heightArg as Number).toInt()
                    val placement = placementArg as UnaryCallback
                        val g = PackedConstraints.constrainWidth( width+ offsetX, packedSize)
                        val f = PackedConstraints.constrainHeight( height+ offsetY, packedSize)
                    source!!.scope.layout(g, f, EmptyMapping.INSTANCE, placement)
                }
                else -> {
                    val width = (widthArg as Number).toInt()
                    val height = (heightArg as Number).toInt()
                    val placement = placementArg as UnaryCallback
                    val g = PackedConstraints.constrainWidth( width+ offsetX, packedSize)
                    val f = PackedConstraints.constrainHeight( height+ offsetY, packedSize)
                    source!!.scope.layout(g, f, EmptyMapping.INSTANCE, placement)
                }
            }
    }
