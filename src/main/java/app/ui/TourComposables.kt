/*
 * Holds the composables of the guided tour and the quick tour. The current walkthrough step
 * travels down through LocalTourStep. TourTarget reads it and hands it to TooltipAnchor, and
 * HomeTour reads it to drive the first-start flow, in which an empty app asks for a first tag name
 * and the step moves on as data appears. QuickTour stands apart: a pager over the pages from
 * quickTourPages with position dots and a button that scrolls forward or finishes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.backup.TagDb
import app.backup.Transaction
import app.backup.TransactionDb
import de.cytedex.kyamt.R
import kotlinx.coroutines.launch

/** The current step of the walkthrough of the screen being shown (null: no tooltip). */
val LocalTourStep = compositionLocalOf<Step?> { null }

/** A control the guided tour points at: shows the current step's tooltip when it targets [target]. */
@Composable
fun TourTarget(target: AppAction, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Outside a provider the step is the default null, so the control renders with no tooltip and
    // both callbacks are empty.
    val step = LocalTourStep.current
    TooltipAnchor(step?.tooltip, target, step?.goNext ?: {}, step?.goEnd ?: {}, modifier, content)
}

/**
 * The home screen's part of the tour without tooltips. A first start (no transactions, no tags)
 * asks for the first tag and seeds it with an "Initial" transaction of yesterday; the next step
 * opens that transaction so that its amount can be entered. With data already there the tour
 * starts at the calendar.
 */
@Composable
fun HomeTour(
    tags: List<TagDb>,
    transactions: List<Transaction>,
    onAddTag: (TagDb) -> Unit,
    onAddTransaction: (TransactionDb) -> Unit,
    openTransaction: (Transaction) -> Unit
) {
    // With no tour running, nothing is shown and no effect starts.
    val step = LocalTourStep.current ?: return
    val amountDialogVisible = remember { mutableStateOf(false) }
    // Keyed on the step and on whether each list is empty, so the effect reruns when the step
    // changes or the first data arrives, not on every edit of the lists.
    LaunchedEffect(step.step, transactions.isEmpty(), tags.isEmpty()) {
        if (transactions.isEmpty() && tags.isEmpty()) {
            // In an empty app the dialog shows exactly while the step is ADD_INITIAL_AMOUNT_DIALOG
            // and hides on any other step.
            amountDialogVisible.value = step.step == TransactionUiTag.ADD_INITIAL_AMOUNT_DIALOG
        } else {
            // Once data exists, the transaction step opens the first transaction of the list and
            // advances the tour.
            if (step.step == TransactionUiTag.ADD_INITIAL_TRANSACTION_DIALOG && transactions.isNotEmpty()) {
                openTransaction(transactions.first())
                step.goNext()
            }
            // A tour that reaches the amount-dialog step with data already present skips to the
            // calendar instead of asking again.
            if (step.step == TransactionUiTag.ADD_INITIAL_AMOUNT_DIALOG) {
                step.goStep(TransactionUiTag.CALENDAR_BLOCK)
            }
        }
    }
    if (amountDialogVisible.value) {
        // Remembered inside the if, so the typed name resets each time the dialog leaves the
        // composition.
        val tagName = remember { mutableStateOf("") }
        val defaultName = stringResource(R.string.tour_initial_tag)
        // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog as
        // it is; only the two buttons act on it.
        AlertDialog(
            onDismissRequest = {},
            title = { Text(stringResource(R.string.tour_initial_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.tour_initial_text))
                    // The placeholder shows the default name, which Next also uses when the field
                    // is left blank.
                    OutlinedTextField(tagName.value, { tagName.value = it }, placeholder = { Text(defaultName) }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    TooltipStepAction(0, amountDialogVisible, step, onAddTag, onAddTransaction, tagName.value.ifBlank { defaultName })()
                }) { Text(stringResource(R.string.tooltip_next)) }
            },
            dismissButton = { TextButton(onClick = step.goEnd) { Text(stringResource(R.string.tooltip_skip)) } }
        )
    }
}

/** The quick tour's pages, shown while the quick-tour setting is on. */
@Composable
fun quickTourPages(): List<TourPage> = listOf(
    TourPage(stringResource(R.string.quick_tour_page1_title), stringResource(R.string.quick_tour_page1_text), Color(0xFF3F51B5), null),
    TourPage(stringResource(R.string.quick_tour_page2_title), stringResource(R.string.quick_tour_page2_text), Color(0xFF009688), null),
    TourPage(stringResource(R.string.quick_tour_page3_title), stringResource(R.string.quick_tour_page3_text), Color(0xFF9C27B0), null),
    TourPage(stringResource(R.string.quick_tour_page4_title), stringResource(R.string.quick_tour_page4_text), Color(0xFFFF9800), null)
)

/**
 * The quick tour: one page per [TourPage], dots for the position, Next, and on the last page the
 * finish button that calls [onFinish].
 */
@Composable
fun QuickTour(pages: List<TourPage>, onFinish: () -> Unit) {
    // The page count comes from pages, so the pager always matches the list it is given.
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        // The pager takes all the height left above the bottom row.
        HorizontalPager(pagerState, Modifier.weight(1f)) { index ->
            val page = pages[index]
            Column(
                Modifier.fillMaxSize().background(page.color).padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(page.title, style = MaterialTheme.typography.headlineMedium, color = Color.White, textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                Text(page.description, style = MaterialTheme.typography.bodyLarge, color = Color.White, textAlign = TextAlign.Center)
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // One dot per page; the current page's dot uses the primary colour.
                pages.indices.forEach { index ->
                    val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary else Color.LightGray
                    Box(Modifier.size(8.dp).background(color, CircleShape))
                }
            }
            // The last page shows a different label
            val last = pagerState.currentPage == pages.lastIndex
            // scrollToNextPage suspends, so it runs in the remembered scope; on the last page the
            // button calls onFinish instead of scrolling.
            Button(onClick = { if (last) onFinish() else scope.launch { scrollToNextPage(pagerState) } }) {
                Text(stringResource(if (last) R.string.quick_tour_finish else R.string.quick_tour_next))
            }
        }
    }
}
