/*
 * Settles light or dark first, then picks the colour scheme: wallpaper-based dynamic colours when
 * allowed, otherwise the app's fixed schemes. It gives the content matching extended colours
 * alongside MaterialTheme.
 */
package de.cytedex.kyamt

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import ui.theme.DefaultTextStyles
import ui.theme.LocalExtendedColors
import ui.theme.ThemeColors

/**
 * The app theme. [darkThemeMode] is "0" light, "1" dark, anything else follows the system;
 * dynamic colours need Android 12 (SDK 31). Provides [LocalExtendedColors] to the content.
 */
@Composable
fun KYAMTTheme(
    darkThemeMode: String,
    useDynamicColor: Boolean,
    content: @Composable () -> Unit
) {
    val darkTheme = when (darkThemeMode) {
        "0" -> false
        "1" -> true
        else -> isSystemInDarkTheme()
    }
    val colorScheme = when {
        // With dynamic colour off or below SDK 31, this falls through to the fixed schemes. For
        // example, dynamic on with mode "1" on SDK 30 gives ThemeColors.darkColorScheme.
        useDynamicColor && Build.VERSION.SDK_INT >= 31 -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> ThemeColors.darkColorScheme
        else -> ThemeColors.lightColorScheme
    }
    // Extended colours follow only darkTheme and never the dynamic setting, so they come from the
    // fixed palette even while dynamic colour is on.
    val extendedColors = if (darkTheme) ThemeColors.darkExtendedColors else ThemeColors.lightExtendedColors
    CompositionLocalProvider(LocalExtendedColors provides extendedColors) {
        MaterialTheme(colorScheme = colorScheme, typography = DefaultTextStyles.defaultTextStyle, content = content)
    }
}
