/*
 * Renders the screen for managing tags. It shows a scrollable list of tags, and each row has a
 * color swatch, an expense or income label, the tag's name, and edit and delete buttons. TagList
 * holds the screen state: which tag a row action was taken on, and whether the edit dialog or the
 * delete confirmation is open. It sends row clicks into those dialogs. TagEditDialog keeps its own
 * working values for name, color and type, gathered through ColorPicker and ChoiceRow, and hands
 * back a changed copy of the tag only when OK is pressed. Storage changes happen only in the
 * callbacks given to TagList.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.backup.TagDb
import de.cytedex.kyamt.R
import ui.theme.LocalExtendedColors

// Colors a tag can be given
val palette = listOf(
    Color(0xFFF44336),
    Color(0xFFFF9800),
    Color(0xFFFFC107),
    Color(0xFFFF6F61),
    Color(0xFFEF5350),
    Color(0xFFFF7043),
    Color(0xFFD32F2F),
    Color(0xFFFB8C00),
    Color(0xFFFFA726),
    Color(0xFFE57373),
    Color(0xFFC2185B),
    Color(0xFF8D6E63),
    Color(0xFF2196F3),
    Color(0xFF00BCD4),
    Color(0xFF009688),
    Color(0xFF4CAF50),
    Color(0xFF9C27B0),
    Color(0xFF3F51B5),
    Color(0xFF1976D2),
    Color(0xFF00838F),
    Color(0xFF2E7D32),
    Color(0xFF512DA8),
    Color(0xFF303F9F),
    Color(0xFF607D8B),
    Color(0xFFA5D6A7),
    Color(0xFFFFF59D),
    Color(0xFF90CAF9),
    Color(0xFFFFCCBC),
    Color(0xFFE1BEE7),
    Color(0xFFB0BEC5)
)


/**
 * Lays out one 40dp swatch per palette entry and wraps onto new lines as the width runs out.
 * Selection is matched by the packed ARGB Int, so a selected value that is null, or that no
 * palette color produces, leaves every swatch without an outline. A click only reports that
 * swatch's ARGB. The caller must pass it back as selected for the outline to move.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColorPicker(
    selected: Int?,
    onColorSelected: (Int) -> Unit,
    shape: RoundedCornerShape
) {
    FlowRow {
        palette.forEach { color ->
            val argb = color.toArgb()
            // The border is always applied, but its width is 0dp unless this swatch's ARGB equals
            // selected. So only the matching swatch is outlined in onSurface.
            Box(
                Modifier
                    .padding(4.dp)
                    .size(40.dp)
                    .clip(shape)
                    .background(color)
                    .border(if (selected == argb) 2.dp else 0.dp, MaterialTheme.colorScheme.onSurface, shape)
                    .clickable { onColorSelected(argb) }
            )
        }
    }
}

/**
 * Holds no state of its own: the highlighted button follows only the expense argument. The caller
 * must store the reported value and recompose with it for the highlight to change.
 */
@Composable
fun ChoiceRow(
    expense: Boolean,
    onOptionSelected: (Boolean) -> Unit
) {
    // The two buttons work as a toggle: the one matching expense is drawn in the primary colors,
    // and each click reports true or false.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button(
            onClick = { onOptionSelected(true) },
            colors = ButtonDefaults.buttonColors(
                containerColor = if (expense) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
            )
        ) {
            // The text color switches together with the container color, so the label stays
            // readable on either primary or surface.
            Text(
                text = stringResource(R.string.tag_expense),
                color = if (expense) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
            )
        }
        Button(
            onClick = { onOptionSelected(false) },
            colors = ButtonDefaults.buttonColors(
                containerColor = if (!expense) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
            )
        ) {
            Text(
                text = stringResource(R.string.tag_income),
                color = if (!expense) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Edits working values for one tag inside a modal dialog. Nothing reaches the caller until OK,
 * which passes tagDb.copy with the current name, color and type; every other field of tagDb is
 * kept. Cancel and a dismissal from outside both call onDismissRequest. The dialog stays on screen
 * until the caller stops composing it.
 */
@Composable
fun TagEditDialog(shape: RoundedCornerShape, tagDb: TagDb, onTagEdited: (TagDb) -> Unit, onDismissRequest: () -> Unit) {
    // The working values are seeded from tagDb when first remembered. remember has no key here, so
    // a different tagDb passed while the dialog stays composed does not reset them. A null name
    // starts as an empty string.
    var name by remember { mutableStateOf(tagDb.name.orEmpty()) }
    // If the tag has no color and no swatch is clicked, this stays null and is passed back as
    // null.
    var selected by remember { mutableStateOf(tagDb.color) }
    // A tag with no stored type starts out as an expense.
    var typeExpense by remember { mutableStateOf(tagDb.defExpense ?: true) }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = shape) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(stringResource(R.string.tag_dialog_title), style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true, label = { Text("Name") })
                Text(stringResource(R.string.tag_dialog_color))
                ColorPicker(selected, { selected = it }, shape)
                Text(stringResource(R.string.tag_dialog_type))
                ChoiceRow(typeExpense) { typeExpense = it }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismissRequest) {
                        Text(stringResource(android.R.string.cancel))
                    }
                    // The copy is built from the working values at the moment of the click.
                    // Closing the dialog is left to onTagEdited.
                    TextButton(onClick = {
                        onTagEdited(tagDb.copy(name = name, color = selected, defExpense = typeExpense))
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * Shows every tag in a lazy list and drives two dialogs from three state values. editing holds the
 * tag a row action was taken on and is shared by both the edit and the delete flow. showDialog and
 * showDelete choose which dialog is open.
 */
@Composable
fun TagList(
    tags: List<TagDb>,
    onAddTag: (TagDb) -> Unit,
    onUpdateTag: (TagDb) -> Unit,
    onDeleteTag: (TagDb) -> Unit,
    onNextGuideStep: () -> Unit,
    onSkipStepByStepTour: () -> Unit
) {
    var showDialog by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<TagDb?>(null) }
    var showDelete by remember { mutableStateOf(false) }

    if (showDelete) {
        // The strings are resolved here during composition because stringResource is composable
        // and cannot be called inside the click lambdas.
        val text = stringResource(R.string.delete_tag_text)
        val title = stringResource(R.string.delete_tag_title)
        ConfirmDialog(
            { showDelete = false },
            {
                // Only this confirm action deletes. editing is not cleared afterwards; the edit
                // dialog still stays hidden as long as showDialog is false.
                editing?.let { onDeleteTag(it) }
                showDelete = false
            },
            title,
            text,
            Icons.Default.Delete
        )
    }
    Surface(tonalElevation = 8.dp) {
        LazyColumn {
            // No key is given, so rows are tracked by their position in tags.
            items(tags) { tag ->
                TagRow(
                    tagDb = tag,
                    onEdit = {
                        editing = tag
                        showDialog = true
                    },
                    onDelete = {
                        editing = tag
                        showDelete = true
                    }
                )
            }
        }
    }

    // Both conditions must hold, and the null check is what lets editing!! below succeed.
    if (showDialog && editing != null) {
        // The match uses editing, the tag as it was before this dialog's changes, compared by
        // equals against the list. If that original is still in tags, onUpdateTag receives the
        // edited copy.
        TagEditDialog(
            shape = RoundedCornerShape(8.dp),
            tagDb = editing!!,
            onTagEdited = { tag ->
                // A tag that is already in the list is updated, any other one is added
                if (tags.any { it == editing }) onUpdateTag(tag) else onAddTag(tag)
                showDialog = false
                editing = null
            },
            onDismissRequest = {
                showDialog = false
                editing = null
            }
        )
    }
}

/**
 * Draws one tag as a swatch, a type label and a name. The edit and delete buttons only forward
 * their clicks to the callbacks.
 */
@Composable
fun TagRow(tagDb: TagDb, onEdit: () -> Unit, onDelete: () -> Unit) {
    val defaultExpense = tagDb.defExpense
    val extended = LocalExtendedColors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tag without a color shows a white swatch, and the light gray border keeps it visible.
        Box(
            Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(tagDb.color?.let { Color(it) } ?: Color.White)
                .border(1.dp, Color.LightGray, RoundedCornerShape(16.dp))
        )
        Spacer(Modifier.width(16.dp))
        // Only defExpense == true is labeled and colored as an expense; false and null both show
        // as income.
        Text(
            text = stringResource(if (defaultExpense == true) R.string.tag_expense else R.string.tag_income),
            color = if (defaultExpense == true) extended.expenseColor else extended.incomeColor,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the name whatever width is left after the swatch, the label and the
        // buttons, so the two icon buttons stay at the end of the row. A null name shows as empty
        // text.
        Text(
            text = tagDb.name ?: "",
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge
        )
        IconButton(onClick = onEdit) {
            Icon(Icons.Default.Edit, contentDescription = "Edit Tag")
        }
        IconButton(onClick = onDelete) {
            Icon(Icons.Default.Delete, contentDescription = "Delete Tag")
        }
    }
}
