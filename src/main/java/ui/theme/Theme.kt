/*
 * Holds the app's fixed theme values: the Material 3 light and dark colour schemes at their
 * defaults, a typography that sets only the large body style, and the extra finance colours for
 * each mode. The finance colours are not in the colour scheme, so composables read them through
 * LocalExtendedColors.
 */
package ui.theme

import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The finance colours that the colour scheme has no slot for. */
@Immutable
data class ExtendedColors(
    val expenseColor: Color,
    val incomeColor: Color,
    val weekend: Color,
    val negativeAmount: Color,
    val today: Color
)

object ColorDefaults {
    /** Income colour of the light theme. */
    val defaultColor = Color(0xFF00AA00)
}

object DefaultTextStyles {
    /**
     * Only bodyLarge is given here. Every other text style keeps the Typography constructor's
     * Material 3 default.
     */
    val defaultTextStyle = Typography(
        bodyLarge = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp
        )
    )
}

object ThemeColors {
    val darkColorScheme = darkColorScheme()
    val lightColorScheme = lightColorScheme()

    // Dark and light differ only in the income colour.
    val darkExtendedColors = ExtendedColors(Color.Red, Color.Green, Color.Red, Color.Red, Color.Blue)
    /**
     * The arguments follow the field order expense, income, weekend, negativeAmount, today, so
     * only the second one differs from the dark set.
     */
    val lightExtendedColors = ExtendedColors(Color.Red, ColorDefaults.defaultColor, Color.Red, Color.Red, Color.Blue)
}

/**
 * A static local with no usable default. Reading it under no provider throws, and changing the
 * provided value recomposes everything beneath the provider.
 */
val LocalExtendedColors = staticCompositionLocalOf<ExtendedColors> {
    error("No ExtendedColors provided")
}
