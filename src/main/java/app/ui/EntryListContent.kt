/*
 * Renders one lazy-list item: the day at a given position in entries, with each of that day's
 * transactions drawn as a full-width surface wrapping TransactionRowContent, followed by a 10dp
 * gap. The constructor holds the data and callbacks once, and invoke is called for each item index
 * with its LazyItemScope. entries fixes the order of days, entriesByDate supplies the rows for
 * each day, and every callback and selectedDateState is passed unchanged to each row, so all rows
 * share one selected-date state.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.backup.DecimalPrecision
import app.backup.Transaction
import java.time.LocalDate

/**
 * entries and entriesByDate must agree: a date in entries that is missing from the map renders
 * only the spacer, and dates only in the map are never shown.
 */
class EntryListContent(
    private val entries: List<LocalDate>,
    private val entriesByDate: LinkedHashMap<LocalDate, List<Transaction>>,
    private val theme: Tooltip,
    private val onEntryClick: (Transaction) -> Unit,
    private val onEntryDelete: (Transaction) -> Unit,
    private val onDayEdit: (LocalDate, Int) -> Unit,
    private val onPhotoClick: (Transaction) -> Unit,
    private val precisionState: DecimalPrecision,
    private val onAddEntry: () -> Unit,
    private val onCancel: () -> Unit,
    private val onSelectDate: (LocalDate) -> Unit,
    private val selectedDateState: MutableState<LocalDate?>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in entries, otherwise the lookup throws
        // IndexOutOfBoundsException.
        val date = entries[index]

        Column {
            // entryIndex counts from 0 within this day, while index counts days, so a row is
            // identified by the pair.
            entriesByDate[date]?.forEachIndexed { entryIndex, entry ->
                val entryDate = entry.date.toLocalDate()
                val colors = MaterialTheme.colorScheme

                // Upcoming, today's, completed and overdue entries each use their own palette
                val accent: Color
                val onAccent: Color
                val container: Color
                val onContainer: Color
                // The order of the checks matters: future and today are tested before completion,
                // so the completed flag only affects past days. For example, a completed entry
                // dated tomorrow still gets the secondary colours, and an uncompleted entry from
                // yesterday gets the error colours.
                if (entryDate > LocalDate.now()) {
                    accent = colors.secondary
                    container = colors.secondaryContainer
                    onContainer = colors.onSecondaryContainer
                    onAccent = colors.onSecondary
                } else if (entryDate == LocalDate.now()) {
                    accent = colors.primary
                    container = colors.primaryContainer
                    onContainer = colors.onPrimaryContainer
                    onAccent = colors.onPrimary
                } else if (entry.completed) {
                    accent = colors.tertiary
                    container = colors.tertiaryContainer
                    onContainer = colors.onTertiaryContainer
                    onAccent = colors.onTertiary
                } else {
                    accent = colors.error
                    container = colors.errorContainer
                    onContainer = colors.onErrorContainer
                    onAccent = colors.onError
                }

                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = ShapeDefaults.Medium,
                    color = if (entryDate > LocalDate.now()) colors.surfaceContainer else colors.surfaceBright,
                ) {
                    // onEntryDelete is wired to long click and onCancel to onDismiss, so the row
                    // decides when deletion or cancellation fires.
                    TransactionRowContent(
                        entry = entry,
                        date = entryDate,
                        index = index,
                        entryIndex = entryIndex,
                        theme = theme,
                        accentColor = accent,
                        onAccentColor = onAccent,
                        containerColor = container,
                        onContainerColor = onContainer,
                        precision = precisionState,
                        onClick = onEntryClick,
                        onLongClick = onEntryDelete,
                        onDayEdit = onDayEdit,
                        onPhotoClick = onPhotoClick,
                        onAddEntry = onAddEntry,
                        onDismiss = onCancel,
                        onSelect = onSelectDate,
                        selectedDateState = selectedDateState,
                    )
                }
            }
            // The spacer follows every day group, even one with no transactions in the map.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

}
