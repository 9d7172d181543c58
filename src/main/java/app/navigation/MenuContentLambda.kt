/*
 * Draws one of three Compose contents chosen by caseIndex, reading its three untyped arguments as
 * that case needs: navigation bar items, dropdown items for enum entries, or palette colour
 * swatches. The arguments are cast on each call, so a value of the wrong type throws
 * ClassCastException when drawn; list element types and lambda parameter types are not checked by
 * the cast and fail only when used.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import app.ui.NavScreen as Screen
import app.ui.palette
import kotlin.enums.EnumEntries

class MenuContentLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke(receiver: Any?) = when (caseIndex) {
        // The receiver must be a RowScope, since NavigationBarItem is an extension on it.
        0 -> {
            val items = firstArg as List<Screen>
            val currentRoute = secondArg as NavDestination?
            val navController = thirdArg as NavHostController
            // Each item calls navigate with its route and no options, so tapping the current item
            // navigates to it again.
            items.forEach { screen ->
                // an item is selected when any destination in the current hierarchy has its route
                val selected = currentRoute?.hierarchy?.any { it.route == screen.route } == true
                (receiver as RowScope).NavigationBarItem(
                    selected = selected,
                    onClick = { navController.navigate(screen.route) },
                    icon = { Icon(screen.icon, contentDescription = screen.label) },
                    label = { Text(screen.label) }
                )
            }
        }
        // One item per enum entry, labelled with its name; a click passes the entry to onSelect
        // before collapsing the menu through expanded.
        1 -> {
            val options = firstArg as EnumEntries<*>
            val onSelect = secondArg as (Any?) -> Unit
            val expanded = thirdArg as MutableState<Boolean>
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.name) },
                    onClick = {
                        onSelect(option)
                        expanded.value = false
                    }
                )
            }
        }

        else -> {
            // A null selection matches no swatch; colours compare as ARGB ints, so opaque white,
            // 0xFFFFFFFF, equals -1.
            val selectedColor = firstArg as Int?
            val shape = secondArg as Shape
            val onChange = thirdArg as (Int) -> Unit
            palette.forEach { color ->
                val isSelected = selectedColor == color.toArgb()
                // Each swatch is 40 dp and clipped to the shape; a selected one gets a 3 dp
                // primary border and a white check, others a 1 dp light grey border, and a click
                // reports the colour's ARGB int.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(shape)
                        .background(color)
                        .border(
                            if (isSelected) 3.dp else 1.dp,
                            if (isSelected) MaterialTheme.colorScheme.primary else Color.LightGray,
                            shape
                        )
                        .clickable { onChange(color.toArgb()) },
                    contentAlignment = Alignment.Center
                ) {
                    if (isSelected) {
                        Icon(Icons.Default.Check, contentDescription = "Selected", tint = Color.White)
                    }
                }
            }
        }
    }
}
