package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * A reusable container for any Compose body.
 * [kind] 0 draws the body on the surface color; any other value wraps that in a 150dp wide elevated surface.
 */
@Composable
fun ContentCard(kind: Int, content: @Composable ColumnScope.() -> Unit) {
    when (kind) {
        0 -> {
            Column(
                modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)
            ) {
                content()
            }
        }

        else -> {
            // Fixed 150dp width; the body wraps or clips inside it.
            Surface(modifier = Modifier.width(150.dp), shadowElevation = 4.dp) {
                // Reuses kind 0 so both variants share the surface-colored column; the recursion
                // stops at one level.
                ContentCard(0, content)
            }
        }
    }
}
