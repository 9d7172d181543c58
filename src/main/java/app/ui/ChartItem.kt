/*
 * Value holder pairing a label and a float value with a color.
 */
package app.ui

import androidx.compose.ui.graphics.Color

data class ChartItem(val label: String, val value: Float, val color: Color)
