package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Bottom sheet scaffold sheet content that only shows [content]. */
fun bottomSheetContentSlot(content: @Composable () -> Unit): @Composable ColumnScope.() -> Unit = {
    content()
}

/** Animated visibility content showing [content] in a column padded 12dp from the top. */
fun animatedColumnSlot(content: @Composable ColumnScope.() -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(Modifier.padding(top = 12.dp)) {
        // content gets the Column's ColumnScope as receiver. The AnimatedVisibilityScope is not
        // passed on to it.
        content()
    }
}

/** Tooltip content that only shows [content]. */
fun tooltipContentSlot(content: @Composable () -> Unit): @Composable BoxScope.() -> Unit = {
    content()
}
