/*
 * Defines pieces of Compose UI that a caller places in a container by calling the object with that
 * container's scope. Each subclass takes its data and callbacks when built and draws them when
 * invoked: a centered dialog body with an OK button, edit and delete items for one transaction,
 * and a set of tag chips. User actions go back only through the given callbacks and through writes
 * to MutableState objects supplied by the caller.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Label
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.backup.TagDb
import app.backup.Transaction

/** Content blocks placed into the scopes of Compose container builders. */
sealed class ComposableContent<T : Any> {
    /**
     * Implementations get the container's receiver as a plain parameter, but none of the three
     * here reads it, so each lays out its own items.
     */
    @Composable
    abstract operator fun invoke(scope: T)

    class Dialog(
        private val icon: ImageVector,
        private val text: String,
        private val title: String,
        private val onClick: () -> Unit
    ) : ComposableContent<ColumnScope>() {
        @Composable
        override fun invoke(scope: ColumnScope) {
            // This inner Column provides its own scope, which is where the weight modifier on the
            // second Text comes from.
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(imageVector = icon, contentDescription = "Dialog icon")
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                // As the only weighted child, this text takes all leftover height, and the 0.8
                // value matters only relative to other weights.
                Text(text = title, modifier = Modifier.fillMaxWidth().weight(.8f))
                // Keyed on onClick, remember keeps the same click lambda across recompositions
                // until a different onClick arrives.
                TextButton(onClick = remember(onClick) { { onClick() } }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }

    /**
     * Both items pass the stored transaction to their callback, then write false into the caller's
     * dismiss state.
     */
    class ContextMenu(
        private val onEdit: (Transaction) -> Unit,
        private val transaction: Transaction,
        private val onDelete: (Transaction) -> Unit,
        private val dismiss: MutableState<Boolean>
    ) : ComposableContent<ColumnScope>() {
        @Composable
        override fun invoke(scope: ColumnScope) {
            // The callback runs first, then the menu is closed (false), so the action still sees
            // the transaction before the menu closes.
            DropdownMenuItem(
                text = { Text(text = "Edit") },
                onClick = remember(onEdit, transaction) {
                    {
                        onEdit(transaction)
                        dismiss.value = false
                    }
                },
            )
            DropdownMenuItem(
                text = { Text(text = "Delete") },
                onClick = remember(onDelete, transaction) {
                    {
                        onDelete(transaction)
                        dismiss.value = false
                    }
                },
            )
        }
    }

    /**
     * Draws one chip per tag plus a trailing New tag chip, keeping the choice in tag while
     * expanded and showNewTag are flags supplied by the caller.
     */
    class TagSelection(
        private val tags: List<TagDb>,
        private val tag: MutableState<TagDb?>,
        private val expanded: MutableState<Boolean>,
        private val showNewTag: MutableState<Boolean>
    ) : ComposableContent<FlowRowScope>() {
        @Composable
        override fun invoke(scope: FlowRowScope) {
            // A chip shows as selected when the stored tag equals it by ==, so an empty list
            // leaves only the New tag chip.
            tags.forEach { t ->
                val isSelected = tag.value == t
                FilterChip(
                    selected = isSelected,
                    onClick = remember(t) {
                        {
                            // Picking a tag, even the one already chosen, stores it and clears
                            // expanded.
                            tag.value = t
                            expanded.value = false
                        }
                    },
                    label = { Text(text = t.name.orEmpty()) },
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = { Icon(imageVector = Icons.Default.Label, contentDescription = null) },
                )
            }
            // This chip never shows as selected and only sets showNewTag to true, and nothing here
            // sets it back to false.
            FilterChip(
                selected = false,
                onClick = remember { { showNewTag.value = true } },
                label = { Text(text = "New tag") },
                leadingIcon = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
            )
        }
    }
}
