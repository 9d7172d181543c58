/*
 * Builds the home screen: a swipeable month calendar above a transaction list grouped by day, with
 * dialogs to add, edit and delete transactions. HomeNavItem collects the view model's flows and
 * creates its event handlers, then passes plain values and callbacks to HomeScreen, which keeps
 * the dialog state locally. Selecting a day in CalendarMonth changes the selected date, and
 * TransactionList scrolls to it. A long press on a day, or the add button, opens TransactionDialog
 * for a new transaction, while a row tap or Edit opens it for an existing one. Saves, closes and
 * deletions leave only through the handler callbacks, so the screen changes only once the view
 * model emits new state.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.DayStatistic
import app.backup.DecimalPrecision
import app.backup.Formats
import app.backup.TagDb
import app.backup.TagStatistic
import app.backup.Transaction
import app.backup.TransactionDb
import app.navigation.AppEventHandler
import app.navigation.LockViewModel
import app.navigation.TransactionEdit
import de.cytedex.kyamt.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors

/** The pager's middle page, which stands for the current month. */
private const val CURRENT_MONTH_PAGE = 1073741823

/** The "home" screen of the bottom navigation. */
object HomeNavItem : NavScreen {
    override val route = "home"
    override val titleResId = R.string.home_title
    override val icon: ImageVector get() = Icons.Filled.Home

    @Composable
    override fun show(viewModel: LockViewModel) {
        // collectAsState recomposes the screen whenever the view model emits new UI state or new
        // settings.
        val uiState by viewModel.uiStateFlow.collectAsState()
        val settings by viewModel.settingsState.collectAsState()
        // Each handler is created once per view model and kept across recompositions, so the
        // callbacks passed down keep their identity.
        val onAdd = remember(viewModel) { AppEventHandler(viewModel, 2) }
        val onEdit = remember(viewModel) { AppEventHandler(viewModel, 3) }
        val onClose = remember(viewModel) { AppEventHandler(viewModel, 4) }
        val onDelete = remember(viewModel) { AppEventHandler(viewModel, 5) }
        val onAddTag = remember(viewModel) { AppEventHandler(viewModel, 12) }
        // The current walkthrough step is provided as LocalTourStep to the whole screen, and
        // TransactionList narrows it to a single row.
        val step by viewModel.homeScreenTooltipsWalkthroughIndexFlow.stepFlow.collectAsState()
        CompositionLocalProvider(LocalTourStep provides step) {
            HomeScreen(
                uiState.tags, uiState.transactions, uiState.dayStats, uiState.dates, settings.isCalendarCondensed,
                settings.decimalPrecision, viewModel.lastTransactionUid, onAdd, onEdit, onClose, onDelete, onAddTag
            )
        }
    }
}

/**
 * The month calendar over the transaction list, the add-today button and the transaction
 * dialogs. [lastUid] is the highest transaction uid; a new transaction gets the next one.
 */
@Composable
fun HomeScreen(
    tags: List<TagDb>,
    transactions: List<Transaction>,
    dayStats: Map<LocalDate, DayStatistic>,
    dates: List<LocalDate>,
    condensed: Boolean,
    precision: DecimalPrecision,
    lastUid: Int,
    onAdd: (Any?) -> Unit,
    onEdit: (Any?) -> Unit,
    onClose: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onAddTag: (Any?) -> Unit
) {
    // The selection starts on today, so the list opens at today's transactions. Plain remember
    // keeps these values across recompositions but not across configuration changes.
    val selectedDate = remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
    // dialogDate and editing together decide what the dialog shows: a null editing value means a
    // new transaction on dialogDate.
    val dialogDate = remember { mutableStateOf<LocalDate?>(null) }
    val dialogVisible = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<Transaction?>(null) }
    val toDelete = remember { mutableStateOf<Transaction?>(null) }
    // The pager has Int.MAX_VALUE pages and starts in the middle, so the user can swipe far into
    // past and future months.
    val pagerState = rememberPagerState(initialPage = CURRENT_MONTH_PAGE) { Int.MAX_VALUE }
    val scope = rememberCoroutineScope()

    // Shared by the row tap and the context menu's Edit. It opens the dialog on the transaction's
    // own date.
    val openEdit: (Transaction) -> Unit = { transaction ->
        editing.value = transaction
        dialogDate.value = transaction.dateTime.toLocalDate()
        dialogVisible.value = true
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TourTarget(AppAction.CALENDAR_BLOCK) { HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) { page ->
                val month = remember(page) { LocalDate.now().plusMonths((page - CURRENT_MONTH_PAGE).toLong()) }
                // A tap only changes the selection, and TransactionList then scrolls because its
                // effect is keyed on the date. Pager scrolling is a suspend call, so the previous
                // and next buttons launch it in the composition's coroutine scope.
                CalendarMonth(
                    month = month,
                    selectedDate = selectedDate.value,
                    dayStats = dayStats,
                    condensed = condensed,
                    precision = precision,
                    onDayClick = { selectedDate.value = it },
                    // A long press adds a transaction on that day
                    onDayLongClick = { date ->
                        selectedDate.value = date
                        dialogDate.value = date
                        editing.value = null
                        dialogVisible.value = true
                    },
                    onPrevious = { scope.launch { scrollToPreviousPage(pagerState) } },
                    onNext = { scope.launch { scrollToNextPage(pagerState) } }
                )
            } }
            // Delete only records the pending transaction; the ConfirmDialog below performs the
            // deletion. Closing skips every dialog and goes straight to the handler as a
            // TransactionEdit of the uid and the new closed flag.
            TransactionList(
                transactions = transactions,
                date = selectedDate.value,
                dates = dates,
                onEdit = openEdit,
                onDelete = { toDelete.value = it },
                onCloseTransaction = { uid, closed -> onClose(TransactionEdit(uid, closed)) },
                onRowClick = openEdit,
                precision = precision
            )
        }
        // Adds a transaction for today
        TourTarget(AppAction.ADD_TODAY_TRANSACTION, Modifier.align(Alignment.BottomEnd).padding(16.dp)) { FloatingActionButton(
            onClick = {
                dialogDate.value = LocalDate.now()
                editing.value = null
                dialogVisible.value = true
            },
            modifier = Modifier.size(56.dp),
            shape = CircleShape,
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            elevation = FloatingActionButtonDefaults.elevation(8.dp, 12.dp, 12.dp)
        ) {
            Icon(Icons.Filled.Add, contentDescription = "Add")
        } }
    }
    HomeTour(tags, transactions, onAddTag, onAdd, openEdit)

    // The dialog is composed only while visible, so anything it remembers is discarded when it is
    // hidden.
    if (dialogVisible.value) {
        val entry = editing.value
        // A new transaction gets lastUid + 1; when editing, no id is passed, only the transaction.
        // onSave chooses the add or edit handler by whether a transaction was being edited. Only
        // onDismiss resets dialogVisible.
        TransactionDialog(
            transactionId = if (entry == null) lastUid + 1 else null,
            transaction = entry,
            date = dialogDate.value ?: LocalDate.now(),
            tags = tags,
            onSave = { transactionDb -> if (entry == null) onAdd(transactionDb) else onEdit(transactionDb) },
            onDismiss = { dialogVisible.value = false },
            onAddTag = onAddTag,
            precision = precision
        )
    }
    // A pending deletion shows the confirm dialog. Confirming converts the list item back to its
    // database row for the delete handler, and both buttons clear the pending item.
    toDelete.value?.let { transaction ->
        ConfirmDialog(
            onDismissRequest = { toDelete.value = null },
            onConfirmation = {
                onDelete(transaction.toTransactionDb())
                toDelete.value = null
            },
            dialogTitle = stringResource(R.string.transaction_delete_title),
            dialogText = stringResource(R.string.transaction_delete_text),
            icon = null
        )
    }
}

/** The database row of a transaction of the list. */
fun Transaction.toTransactionDb() =
    TransactionDb(uid, dateTime, tag?.uid, comment, expense, amount, closed)

/**
 * One month page: the header with previous/next and the grid of day cells (the days of the
 * previous and the following month that fill the first and last week are dimmed).
 */
@Composable
fun CalendarMonth(
    month: LocalDate,
    selectedDate: LocalDate?,
    dayStats: Map<LocalDate, DayStatistic>,
    condensed: Boolean,
    precision: DecimalPrecision,
    onDayClick: (LocalDate) -> Unit,
    onDayLongClick: (LocalDate) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    // The first weekday follows the default locale (Monday in Germany, Sunday in the US)
    val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    // From here on, only the year and month of month matter.
    val firstOfMonth = month.withDayOfMonth(1)
    // Counts the previous month's days shown before the 1st. For a month starting on Wednesday,
    // with Monday as the first weekday, (3 - 1 + 7) % 7 = 2 cells.
    val leading = (firstOfMonth.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
    val days = month.lengthOfMonth()
    // Fills the last row up to seven cells. The outer % 7 gives 0 when the month already ends a
    // row; 2 leading cells plus 31 days make 33, so (7 - 33 % 7) % 7 = 2.
    val trailing = (7 - (leading + days) % 7) % 7
    val nextMonth = firstOfMonth.plusMonths(1)
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.primary, RectangleShape)
            .padding(5.dp)
    ) {
        MonthHeader(month, onPrevious, onNext)
        // Seven fixed columns make leading + days + trailing a whole number of weeks. The grid
        // never scrolls, so all its rows are always laid out.
        LazyVerticalGrid(columns = GridCells.Fixed(7), userScrollEnabled = false) {
            // Index 0 is the earliest day: with 2 leading cells it shows the 1st minus 2 days.
            // Dimmed days can still be tapped and long-pressed.
            items(leading) { index ->
                DayCell(
                    firstOfMonth.minusDays((leading - index).toLong()), dayStats, selectedDate, condensed, precision,
                    onDayClick, onDayLongClick, Modifier.alpha(0.3f)
                )
            }
            // Index i is day i + 1 of the month.
            items(days) { index ->
                DayCell(
                    firstOfMonth.withDayOfMonth(index + 1), dayStats, selectedDate, condensed, precision,
                    onDayClick, onDayLongClick, Modifier
                )
            }
            // Trailing cells are the first days of the next month.
            items(trailing) { index ->
                DayCell(
                    nextMonth.withDayOfMonth(index + 1), dayStats, selectedDate, condensed, precision,
                    onDayClick, onDayLongClick, Modifier.alpha(0.3f)
                )
            }
        }
    }
}

/** "Month,  year" between the previous and next buttons. */
@Composable
fun MonthHeader(month: LocalDate, onPrevious: () -> Unit, onNext: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceContainer, RectangleShape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onPrevious) {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "Prev. month",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // This row takes all the space between the two buttons and centres the month name and year
        // in it.
        Row(Modifier.weight(1f), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
            // The month name is the full form in the default locale, and the year follows in a
            // separate Text.
            Text(month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()), fontSize = 20.sp)
            Text(",  " + month.year, fontSize = 20.sp)
        }
        IconButton(onClick = onNext) {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next month",
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/** A day cell: tap selects the day, a long press adds a transaction on it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DayCell(
    date: LocalDate,
    dayStats: Map<LocalDate, DayStatistic>,
    selectedDate: LocalDate?,
    condensed: Boolean,
    precision: DecimalPrecision,
    onDayClick: (LocalDate) -> Unit,
    onDayLongClick: (LocalDate) -> Unit,
    modifier: Modifier
) {
    // Days without statistics pass null to ChartSection.
    val stat = dayStats[date]
    val background =
        if (date == selectedDate) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface
    // The weekend is always Saturday and Sunday, independent of the locale's first weekday that
    // the grid uses.
    val weekend = date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY
    // The background marks the selected day, and today is read again on every composition. Each
    // cell gives ChartSection its own new selectedDate state, separate from HomeScreen's
    // selection.
    ChartSection(
        modifier = modifier
            .background(background, RectangleShape)
            .combinedClickable(onLongClick = { onDayLongClick(date) }, onClick = { onDayClick(date) }),
        date = date,
        today = LocalDate.now(),
        colors = LocalExtendedColors.current,
        weekend = weekend,
        condensed = condensed,
        dayStatistic = stat,
        precision = precision,
        selectedDate = remember { mutableStateOf(null) }
    )
}

/**
 * The day number (in [color]) followed by one bar per tag of the day, in the tag's colour, as
 * high as the number and ordered by amount.
 */
@Composable
fun TagChartContent(date: LocalDate, color: Color, chartData: DayStatistic?, selectedDate: MutableState<LocalDate?>) {
    // height starts at 0, so the bars have no height in the first frame. They take the number's
    // measured pixel height once onSizeChanged updates the state and triggers a recomposition.
    val height = remember { mutableStateOf(0) }
    Text(
        date.dayOfMonth.toString(),
        modifier = Modifier.onSizeChanged { height.value = it.height },
        color = color,
        fontWeight = FontWeight(500)
    )
    // Only the day number is shown when there is no statistic or no tag list. A statistic without
    // a tag gets a fallback colour.
    chartData?.tagStatistics?.sortedWith(SortComparator(0))?.forEach { tagStatistic ->
        ColorIndicator(7.dp, Color(tagStatistic.tagDb?.color ?: 0xFFFFFF), height.value)
    }
}

/**
 * A solid bar of the given width and a height given in pixels.
 */
@Composable
fun ColorIndicator(width: androidx.compose.ui.unit.Dp, color: Color, heightPx: Int) {
    // The pixel height is converted back to dp with the current density, so the bar matches the
    // measured text.
    val height = with(LocalDensity.current) { heightPx.toDp() }
    Box(Modifier.width(width).height(height).background(color))
}

/**
 * The transactions grouped by day (the days in [dates] order, each day's transactions as given),
 * scrolled to the last day not after [date].
 */
@Composable
fun TransactionList(
    transactions: List<Transaction>,
    date: LocalDate?,
    dates: List<LocalDate>,
    onEdit: (Transaction) -> Unit,
    onDelete: (Transaction) -> Unit,
    onCloseTransaction: (Int, Boolean) -> Unit,
    onRowClick: (Transaction) -> Unit,
    precision: DecimalPrecision
) {
    val listState = rememberLazyListState()
    // The grouping is rebuilt on every recomposition. A day in dates with no transactions still
    // gets an item holding only its spacer.
    val byDate = transactions.groupBy { it.dateTime.toLocalDate() }
    // Takes the last date not after the selection, assuming dates ascend. With dates on the 3rd,
    // 7th and 12th and the 9th selected, it is the 7th at index 1. No selection, or one before
    // every date, falls back to index 0.
    val closest = date?.let { selected -> dates.lastOrNull { it <= selected } }
    val index = closest?.let { dates.indexOf(it) } ?: 0
    // Runs again when the selection or the date list changes, so new data also scrolls. An empty
    // list skips scrolling.
    LaunchedEffect(date, dates) {
        if (dates.isNotEmpty()) listState.scrollToItem(index)
    }
    LazyColumn(state = listState) {
        // Epoch-day keys keep each day's item stable as days come and go. dates must not repeat,
        // because LazyColumn rejects duplicate keys.
        items(dates.size, key = { dates[it].toEpochDay() }) { i ->
            Column {
                byDate[dates[i]]?.forEach { transaction ->
                    // Only the first row carries the tour's tooltips
                    val step = LocalTourStep.current.takeIf { transaction === byDate[dates.first()]?.first() }
                    CompositionLocalProvider(LocalTourStep provides step) {
                        TransactionRow(transaction, onEdit, onDelete, onCloseTransaction, onRowClick, precision)
                    }
                }
                Spacer(Modifier.height(10.dp))
            }
        }
        // Room below the last day for the add button
        item { Spacer(Modifier.height(80.dp)) }
    }
}

/**
 * One transaction row on a surface: the close circle, the tag name (struck through when closed)
 * in the colour of its state (future, today, past and closed, past and open), the amount in the
 * income or the expense column, and the context menu with Edit and Delete. A tap opens it for
 * editing.
 */
@Composable
fun TransactionRow(
    transaction: Transaction,
    onEdit: (Transaction) -> Unit,
    onDelete: (Transaction) -> Unit,
    onCloseTransaction: (Int, Boolean) -> Unit,
    onRowClick: (Transaction) -> Unit,
    precision: DecimalPrecision
) {
    val scheme = MaterialTheme.colorScheme
    val colors = LocalExtendedColors.current
    val day = transaction.dateTime.toLocalDate()
    val today = LocalDate.now()
    // The first matching case wins. Future and today's transactions use their date colour even
    // when closed; only past ones show closed or open.
    val textColor = when {
        day > today -> scheme.secondary
        day == today -> scheme.primary
        transaction.closed -> scheme.tertiary
        else -> scheme.error
    }
    // Each row remembers its own flag, so only this row's menu opens.
    val menuExpanded = remember { mutableStateOf(false) }
    // Future transactions sit on a different surface shade from today's and past ones.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = ShapeDefaults.Medium,
        color = if (day > today) scheme.surfaceContainer else scheme.surfaceBright
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { onRowClick(transaction) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            TourTarget(AppAction.CLOSE_TRANSACTION_CHECKBOX) { CloseCircle(transaction, onCloseTransaction) }
            Spacer(Modifier.width(16.dp))
            Text(
                transaction.tag?.name ?: stringResource(R.string.transaction_no_tag),
                Modifier.weight(1f),
                color = textColor,
                textDecoration = if (transaction.closed) TextDecoration.LineThrough else TextDecoration.None,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.width(16.dp))
            val amount = Formats.formatValue(transaction.amount, precision)
            // Income fills the first amount column and an expense the second. The other column
            // gets a spacer of equal weight, so amounts line up across rows.
            if (!transaction.expense) {
                Text(
                    amount, Modifier.weight(0.5f), color = colors.incomeColor, maxLines = 2,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )
            } else {
                Spacer(Modifier.weight(0.5f))
            }
            Spacer(Modifier.width(16.dp))
            if (transaction.expense) {
                Text(
                    amount, Modifier.weight(0.5f), color = colors.expenseColor, maxLines = 2,
                    fontSize = MaterialTheme.typography.titleMedium.fontSize
                )
            } else {
                Spacer(Modifier.weight(0.5f))
            }
            Spacer(Modifier.width(16.dp))
            // The Box anchors the dropdown menu to the button.
            Box {
                TourTarget(AppAction.TRANSACTION_CONTEXT_MENU) {
                    IconButton(onClick = { menuExpanded.value = true }) {
                        Icon(Icons.Filled.MoreVert, contentDescription = "Open context menu", Modifier.size(20.dp))
                    }
                }
                DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                    // ContextMenu returns menu content that is invoked with this DropdownMenu's
                    // column scope. It gets the edit and delete callbacks, the transaction and the
                    // menu's expanded state.
                    ComposableContent.ContextMenu(onEdit, transaction, onDelete, menuExpanded)(this)
                }
            }
        }
    }
}

/** The 30 dp circle in the tag's colour; a tap toggles the transaction's closed flag. */
@Composable
fun CloseCircle(transaction: Transaction, onCloseTransaction: (Int, Boolean) -> Unit) {
    // A local copy of the closed flag, reset whenever the uid or the stored flag changes, so each
    // tap sends the opposite of the last value sent, even before new data arrives.
    val closed = remember(transaction.uid, transaction.closed) { mutableStateOf(transaction.closed) }
    val tagColor = transaction.tag?.color
    // A transaction without a tag shows a light gray circle.
    Box(
        Modifier
            .size(30.dp)
            .clip(CircleShape)
            .background(if (tagColor != null) Color(tagColor) else Color.LightGray, RectangleShape)
            .border(1.dp, Color.Gray, CircleShape)
            .clickable {
                closed.value = !closed.value
                onCloseTransaction(transaction.uid, closed.value)
            },
        contentAlignment = Alignment.Center
    ) {
        // The check mark follows the stored flag, so it changes only once the updated transaction
        // comes back.
        if (transaction.closed) {
            Icon(Icons.Filled.Check, contentDescription = "Is closed or not")
        }
    }
}
