/*
 * Top-level helpers for a transaction-tracking app, spanning several areas. These include
 * WorkManager database and scheduler setup, chart configuration, and helpers that pack two 32-bit
 * values into one Long. There are also Compose screens for transactions (balance chart, info card,
 * confirmation dialog, list, row, context menu), text-selection and handwriting helpers, and
 * Kotlin reflection code that maps types to JVM descriptors. Each composable follows the same
 * order. It opens a group, folds per-parameter change flags into dirty bitmasks and either skips
 * the body or runs it. Values read back from the composer are reused unless they equal the
 * sentinel V.l_2.a or a dirty bit forces a rebuild. The last step registers a lambda that
 * re-invokes the function with the same arguments. The type mapper is recursive and reports each
 * mapped type through the writeGenericType callback before returning it.
 */
package app.tasks

import S.O3_2
import S.e5_2
import S.k5_2
import S.l5_2
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.DragEvent
import android.view.View
import android.view.inputmethod.HandwritingGesture
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.backup.DecimalPrecision
import app.backup.Formats
import app.backup.Transaction
import app.ui.ActionWrapper
import app.ui.AnchorAlignedPositioner
import app.ui.CardComposable
import app.ui.ChartGrouping
import app.ui.ComposableContent
import app.ui.ConfirmationDialogRecompose
import app.ui.ContextMenuContent
import app.ui.ContextMenuPopupRecompose
import app.ui.DialogButtonContent
import app.ui.DialogTextContent
import app.ui.GraphItem
import app.ui.InfoCardRecompose
import app.ui.ScrollOnDatesChangeCoroutine
import app.ui.ScrollToIndexCoroutine
import app.ui.StateAction
import app.ui.StateContent
import app.ui.Tooltip
import app.ui.TourState
import app.ui.TransactionContent
import app.ui.TransactionListContent
import app.ui.TransactionListRecompose
import app.ui.TransactionRowRecompose
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.k2_2
import h6.a0_2
import java.io.IOException
import java.security.SecureRandom
import java.time.LocalDate
import java.util.Collections

@JvmField
var cachedIcon: u0.f_2? = null

/**
 * Starts as null and is exposed as a static field with no accessor, like cachedIcon above.
 */
@JvmField
var sharedInstance: L2.e_2? = null

/**
 * The second parameter is ignored; the result is whatever invoking value produces.
 */
fun invokeWithParam(value: g6.l_2, p: i5.u_2): Any? = value.invoke()

fun createWorkDatabase(context: Context, configuration: C2.a_2): D2.v_2 {
    // Builds the database and then the processor, trackers and schedulers that depend on it. It
    // returns them all bundled in one D2.v_2. configuration.c supplies the executor that is
    // wrapped for task execution, and configuration.d is the clock handed to the builder.
    val executor = configuration.c
    val taskExecutor = L2.n_2(executor)
    val applicationContext = context.applicationContext
    val serialExecutor = (taskExecutor.t_3 as M2.i_2)
    val clock = configuration.d
    // A boolean resource decides between an in-memory database and one stored under the fixed name
    // "androidx.work.workdb".
    val inMemory = context.resources.getBoolean(2131034117)
    val builder: h2.t_2

    if (inMemory) {
        builder = h2.t_2(applicationContext, WorkDatabase::class.java, null)
        builder.i = true
    } else {
        // Only the file-backed builder gets the D2.s_2 value assigned to h; the in-memory branch
        // sets i instead.
        builder = h2.c_2.c(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        builder.h = D2.s_2(applicationContext, 0)
    }

    builder.f = serialExecutor
    // The builder receives the fixed sequence of D2.c_2 entries and D2.g objects below in this
    // exact order. The number pairs passed to D2.g are kept as written.
    builder.d.add(D2.a_2(clock))
    builder.a(D2.c_2.h)
    builder.a(D2.g(applicationContext, 2, 3))
    builder.a(D2.c_2.i)
    builder.a(D2.c_2.j)
    builder.a(D2.g(applicationContext, 5, 6))
    builder.a(D2.c_2.k)
    builder.a(D2.c_2.l)
    builder.a(D2.c_2.m)
    builder.a(D2.g(applicationContext))
    builder.a(D2.g(applicationContext, 10, 11))
    builder.a(D2.c_2.d)
    builder.a(D2.c_2.e)
    builder.a(D2.c_2.f)
    builder.a(D2.c_2.g)
    builder.a(D2.g(applicationContext, 21, 22))

    builder.p = false
    builder.q = true

    // builder.b() returns a general type, so the cast to WorkDatabase relies on the builder having
    // been created for WorkDatabase::class.java in both branches above.
    val built = builder.b()
    val database = built as WorkDatabase

    val applicationContext1 = context.applicationContext
    val trackers = D5.e_2(applicationContext1, taskExecutor)
    val processor = D2.f_2(context.applicationContext, configuration, taskExecutor, database)

    // The job scheduler is created from the same database and configuration, before
    // SystemJobService is switched on and the log line is written.
    val jobScheduler = G2.f_2(context, database, configuration)

    M2.g.a(context, SystemJobService::class.java, true)
    C2.A_2.e().a(D2.k_2.a, "Created SystemJobScheduler and enabled SystemJobService")

    // The job scheduler comes first, followed by the E2.c_2 scheduler, which shares the trackers,
    // processor and task executor built above.
    val schedulers = O4.o_2.e0(
        arrayOf<D2.h_2>(
            jobScheduler,
            E2.c_2(context, configuration, trackers, processor, M.r_2(processor, taskExecutor), taskExecutor)
        )
    )

    return D2.v_2(context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers)
}

fun createChartConfig(context: Context): W1.t_2 {
    // The three X1 components are added to components.s in the order shown, before the configured
    // builder is returned.
    val builder = W1.t_2(context)
    val components = builder.b
    components.s.a(X1.g(components.s))
    components.s.a(X1.i_2())
    components.s.a(X1.r_2())
    return builder
}

fun packFloatPair(f1: Float, f2: Float): Long {
    // Raw bits keep NaN payloads intact. For example, (1f, 2f) gives bits 0x3F800000 and
    // 0x40000000 and packs to 0x3F80000040000000.
    val bitsX = java.lang.Float.floatToRawIntBits(f1)
    val bitsY = java.lang.Float.floatToRawIntBits(f2)
    // Masking the low word stops a negative y bit pattern from sign-extending over the x half.
    return (bitsX.toLong() shl 32) or (bitsY.toLong() and 0xFFFFFFFFL)
}

// Adds a packed integer offset to a packed float pair
fun addPackedFloats(packed: Long, offset: Long): Long {
    // The offset halves are plain signed ints, not float bits. For example, packed (1.5f, 2f) with
    // offset (3, -1) yields (4.5f, 1f). The -1 survives because its low word 0xFFFFFFFF converts
    // back to -1 with toInt().
    val sumX = java.lang.Float.intBitsToFloat((packed shr 32).toInt()) + (offset shr 32).toInt()
    val sumY = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()) + (offset and 0xFFFFFFFFL).toInt()
    val rawX = java.lang.Float.floatToRawIntBits(sumX)
    val rawY = java.lang.Float.floatToRawIntBits(sumY)
    // The sums are repacked as float bits, so the result stays in the same format as the packed
    // input.
    return (rawX.toLong() shl 32) or (rawY.toLong() and 0xFFFFFFFFL)
}

fun roundPackedFloats(l1: Long): Long {
    // The output halves are rounded ints, not float bits, so the result must not be fed back into
    // the float helpers. Math.round rounds half up: 2.5f becomes 3 and -2.5f becomes -2.
    val low = java.lang.Float.intBitsToFloat(l1.toInt())
    val high = java.lang.Float.intBitsToFloat((l1 shr 32).toInt())
    val roundedHigh = Math.round(high)
    val roundedLow = Math.round(low)
    return (roundedHigh.toLong() shl 32) or (roundedLow.toLong() and 0xFFFFFFFFL)
}

fun consumeUntilPosition(reader: V.M0_2, applier: V.c_2, position: Int) {
    // Loops until the reader stops at the requested position, calling L, optionally h on the
    // applier, then j on every step.
    while (true) {
        val current = reader.v
        // The loop stops when position lies strictly between reader.v and reader.u. It also stops
        // when both reader.v and position are zero, so a zero target with a reader at zero does no
        // work.
        if (position > current && position < reader.u || current == 0 && position == 0) {
            return
        }
        reader.L()
        // applier.h() runs only on steps where reader.x accepts the current reader.v; reader.j()
        // runs on every step regardless.
        if (reader.x(reader.v)) {
            applier.h()
        }
        reader.j()
    }
}

fun <T> singleElementSet(element: T?): Set<T?> {
    // The returned set is immutable and can hold a single null element.
    return Collections.singleton(element)
}

fun randomBytes(count: Int): ByteArray {
    // count 0 gives an empty array; a negative count throws NegativeArraySizeException when the
    // array is allocated.
    val bytes = ByteArray(count)
    // The SecureRandom comes from R3.A_2.a and is cast directly, so any other stored type fails
    // here with ClassCastException.
    val secureRandom = R3.A_2.a.get() as SecureRandom
    secureRandom.nextBytes(bytes)
    return bytes
}

fun relativeFqName(fqName: Q5.c_2, prefix: Q5.c_2): Q5.c_2 {
    // When prefix.d() is true, or the names are equal, the prefix checks are skipped and the
    // branches below decide the result.
    if (!fqName.equals(prefix) && !prefix.d()) {
        val name = fqName.b()
        val prefixName = prefix.b()
        if (!t6.u_2.p0(name, prefixName)) {
            return fqName
        }
        // The character right after the prefix must be a dot. For example, prefix "a.b" leaves
        // "a.bc" unchanged because index 3 holds 'c'.
        if (name[prefixName.length] != '.') {
            return fqName
        }
    }
    if (!prefix.d()) {
        val equalsResult = fqName.equals(prefix)
        if (!equalsResult) {
            // The length plus one skips the separating dot. For example, "a.b.c" with prefix "a.b"
            // gives "c".
            val substring = fqName.b().substring(prefix.b().length + 1)
            val relative = Q5.c_2(substring)
            return relative
        }
        // Equal names produce the constant Q5.c_2.c rather than an empty-string name.
        return Q5.c_2.c
    } else {
        // When prefix.d() is true, fqName is returned unchanged.
        return fqName
    }
}

fun mainAxisPosition(layoutInfo: G.x_2): Int {
    // The Long from layoutInfo.e() holds two 32-bit halves, and the orientation decides which half
    // is the main-axis value.
    val orientation = layoutInfo.e
    val vertical = x.k0_2.Vertical

    if (orientation == vertical) {
        // Vertical takes the low 32 bits.
        val position = layoutInfo.e() and 0xffffffffL
        return position.toInt()
    } else {
        // Every orientation other than Vertical takes the high 32 bits.
        val position = layoutInfo.e() shr 32
        return position.toInt()
    }
}

fun selectPaddingValue(usePrimary: Boolean, measureResult: E.r_2, index: Int): Int {
    // measureResult.l is cast to a list and indexed directly, so an out-of-range index throws
    // IndexOutOfBoundsException.
    return if (usePrimary) {
        ((measureResult.l as List<*>)[index] as E.s_2).p
    } else {
        ((measureResult.l as List<*>)[index] as E.s_2).q
    }
}

fun contextMenuPopup(expanded: Boolean, onDismissRequest: b5.a_2, content: d0.e_2, composer: V.r_2, changed: Int) {
    composer.W(694950983)
    // expanded contributes 4 when flagged and 2 otherwise. The mask 0x93 must read exactly 0x92,
    // meaning expanded unflagged plus bits 0x10 and 0x80 supplied by changed for the other two
    // parameters, before the body may be skipped.
    if (((((if (composer.g(expanded)) 4 else 2) or changed) and 0x93) == 146) && composer.y()) {
        composer.P()
    } else if (expanded) {
        h1.j.a(
            AnchorAlignedPositioner(), onDismissRequest, null,
            d0.j.d(530248238, ComposableContent(content, 1), composer), composer, 3120, 4
        )
    }
    // The recompose lambda captures the original arguments and changed, so a later re-run repeats
    // this exact call.
    val scope = composer.r()
    if (scope != null) {
        scope.d = ContextMenuPopupRecompose(expanded, onDismissRequest, content, changed)
    }
}

// Plots the running balance per day, optionally next to a second series
fun balanceChart(
    transactions: ArrayList<Transaction>,
    decimalPrecision: DecimalPrecision,
    comparisonTransactions: List<Transaction>?,
    grouping: ChartGrouping?,
    composer: V.r_2,
    changed: Int,
    defaults: Int
) {
    composer.W(1389431878)
    // Parameter flags sit in separate bit slots. transactions uses 4/2, decimalPrecision 32/16,
    // comparisonTransactions 256/128 and grouping 2048/1024.
    val dirtyBase = changed or (if (composer.h(transactions)) 4 else 2) or
        (if (composer.f(decimalPrecision)) 32 else 16)
    // Bit 4 of defaults marks comparisonTransactions as defaulted. Its slot is then forced to
    // 0x180 instead of being tested.
    val comparisonDefault = defaults and 4
    val dirtyWithComparison: Int
    var comparison: List<Transaction>?
    if (comparisonDefault != 0) {
        dirtyWithComparison = dirtyBase or 0x180
        comparison = comparisonTransactions
    } else {
        comparison = comparisonTransactions
        dirtyWithComparison = dirtyBase or (if (composer.h(comparisonTransactions)) 256 else 128)
    }
    // Bit 8 of defaults does the same for grouping, forcing 0xc00 into its slot.
    val groupingDefault = defaults and 8
    val dirty: Int
    var chartGrouping: ChartGrouping?
    if (groupingDefault != 0) {
        dirty = dirtyWithComparison or 0xc00
        chartGrouping = grouping
    } else {
        chartGrouping = grouping
        dirty = dirtyWithComparison or (if (composer.f(grouping)) 2048 else 1024)
    }
    // The body is skipped only when the masked value equals 0x492. That value needs transactions
    // at 2, decimalPrecision at 16, the comparison slot showing 0x80 and the grouping slot showing
    // 0x400.
    if ((dirty and 0x493) != 1170 || !composer.y()) {
        // Defaulted parameters are replaced by null here, so a defaulted comparison always takes
        // the single-series path below.
        if (comparisonDefault != 0) {
            comparison = null
        }
        if (groupingDefault != 0) {
            chartGrouping = null
        }
        // A LinkedHashMap keeps days in first-seen order. The points, and the running balance,
        // therefore follow the input order of transactions rather than calendar order.
        val byDate = LinkedHashMap<LocalDate, MutableList<Transaction>>()
        for (transaction in transactions) {
            val day = transaction.b.toLocalDate()
            var group = byDate[day]
            if (group == null) {
                group = ArrayList()
                byDate[day] = group
            }
            group.add(transaction)
        }
        val points = ArrayList<GraphItem>(byDate.size)
        // The balance carries across days, so each point's y value includes every earlier day in
        // map order.
        var balance = 0.0f
        for (entry in byDate.entries) {
            val amounts = ArrayList<Float>(O4.p_2.j0(entry.value, 10))
            for (transaction in entry.value) {
                var amount = transaction.f
                // Expenses are negated so they lower the balance; income amounts stay positive.
                if (transaction.e) {
                    amount = -amount
                }
                amounts.add(amount)
            }
            balance = O4.n_2.U0(amounts) + balance
            // The x position depends on grouping. WEEK uses the ISO weekday, so a Wednesday maps
            // to 3. MONTH uses the day of month, so the 15th maps to 15. Anything else, including
            // null, uses the epoch day.
            val position = when (chartGrouping) {
                ChartGrouping.WEEK -> entry.key.dayOfWeek.value.toLong()
                ChartGrouping.MONTH -> entry.key.dayOfMonth.toLong()
                else -> entry.key.toEpochDay()
            }
            points.add(GraphItem(position, balance, o0.q_2.i))
        }
        val modifier = h0.o_2.a
        val empty = V.l_2.a
        if (comparison == null) {
            composer.U(355425424)
            val series = C2.J_2.Q(points)
            val chartModifier = androidx.compose.foundation.layout.c_2.d(modifier, 350f)
            composer.U(1951133377)
            // The single-series label formatter is created once and then reused, even if grouping
            // changes later.
            var labelFormatter = composer.J()
            if (labelFormatter == empty) {
                labelFormatter = app.billing.H_2(5)
                composer.f0(labelFormatter)
            }
            composer.p(false)
            k2_2.a(
                series, chartModifier, 4, 0, decimalPrecision, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f,
                labelFormatter as b5.k_2, composer, ((dirty shl 9) and 0xe000) or 0x1b0, 384
            )
            composer.p(false)
        } else {
            composer.U(355767013)
            // The comparison series is built exactly like the main one, with its own running
            // balance starting at zero and its own colour constant.
            val comparisonByDate = LinkedHashMap<LocalDate, MutableList<Transaction>>()
            val iterator = comparison.iterator()
            while (iterator.hasNext()) {
                val transaction = iterator.next()
                val day = transaction.b.toLocalDate()
                var group = comparisonByDate[day]
                if (group == null) {
                    val newGroup = ArrayList<Transaction>()
                    comparisonByDate[day] = newGroup
                    group = newGroup
                }
                group.add(transaction)
            }
            val comparisonPoints = ArrayList<GraphItem>(comparisonByDate.size)
            var comparisonBalance = 0.0f
            for (entry in comparisonByDate.entries) {
                val amounts = ArrayList<Float>(O4.p_2.j0(entry.value, 10))
                for (transaction in entry.value) {
                    var amount = transaction.f
                    if (transaction.e) {
                        amount = -amount
                    }
                    amounts.add(amount)
                }
                comparisonBalance = O4.n_2.U0(amounts) + comparisonBalance
                val position = when (chartGrouping) {
                    ChartGrouping.WEEK -> entry.key.dayOfWeek.value.toLong()
                    ChartGrouping.MONTH -> entry.key.dayOfMonth.toLong()
                    else -> entry.key.toEpochDay()
                }
                comparisonPoints.add(GraphItem(position, comparisonBalance, o0.q_2.d))
            }
            // Both point lists are combined with their l5.f_2 values into one list of two series
            // passed to the chart call.
            val series = O4.o_2.e0(
                arrayOf<List<*>>(O4.n_2.T0(l5.f_2(9), points), O4.n_2.T0(l5.f_2(10), comparisonPoints))
            )
            val chartModifier = androidx.compose.foundation.layout.c_2.d(modifier, 350f)
            composer.U(1951169289)
            // In the two-series path the formatter depends on chartGrouping. It is rebuilt when
            // the grouping slot shows 2048, the changed flag, as well as on first use.
            val groupingChanged = (dirty and 0x1c00) == 2048
            var labelFormatter = composer.J()
            if (groupingChanged || labelFormatter == empty) {
                labelFormatter = J6.g(chartGrouping, 27)
                composer.f0(labelFormatter)
            }
            composer.p(false)
            k2_2.a(
                series, chartModifier, 4, 0, decimalPrecision, 0L, 0L, 0L, 0.0f, 0.0f, 0.0f, 0.0f,
                labelFormatter as b5.k_2, composer, ((dirty shl 9) and 0xe000) or 0x1b0, 0
            )
            composer.p(false)
        }
    } else {
        composer.P()
    }
    val scope = composer.r()
    if (scope != null) {
        // The scope receives the values after defaults were applied, so defaulted arguments are
        // stored as null.
        scope.d = d0.c_2(transactions, decimalPrecision, comparison, chartGrouping, changed, defaults)
    }
}

fun infoCard(header: String, text: String, icon: u0.f_2?, onClick: b5.a_2?, composer: V.r_2, changed: Int) {
    // header contributes 4/2 and text 32/16, and 0x80 is always set. Skipping needs the masked
    // value to be 0x492, so both texts must be unflagged and bit 0x400 must come from changed.
    composer.W(725263610)
    val resolvedIcon: u0.f_2?
    if (((((if (composer.f(header)) 4 else 2) or changed or (if (composer.f(text)) 32 else 16) or 0x80) and 0x493) == 1170) &&
        composer.y()
    ) {
        composer.P()
        resolvedIcon = icon
    } else {
        composer.R()
        // Bit 1 of changed together with a false composer.w() keeps the caller's icon. Otherwise
        // the icon is taken from K1_2.M().
        if ((changed and 1) != 0 && !composer.w()) {
            composer.P()
            resolvedIcon = icon
        } else {
            resolvedIcon = K1_2.M()
        }
        composer.q()
        composer.U(1079961828)
        // The click action wrapping onClick is created once, when the stored value is still the
        // sentinel.
        var onCardClick = composer.J()
        if (onCardClick == V.l_2.a) {
            onCardClick = ActionWrapper(2, onClick)
            composer.f0(onCardClick)
        }
        composer.p(false)
        L2.f_2.b(
            onCardClick as b5.a_2, null,
            d0.j.d(-130726589, CardComposable(resolvedIcon, header, text, onClick, 0), composer), composer, 384, 2
        )
    }
    val scope = composer.r()
    if (scope != null) {
        // The recompose lambda stores resolvedIcon, so a re-run receives the icon actually used
        // rather than the original argument.
        scope.d = InfoCardRecompose(header, text, resolvedIcon, onClick, changed, 0)
    }
}

fun confirmationDialog(
    onDismissRequest: b5.a_2,
    onConfirmation: b5.a_2,
    dialogTitle: String,
    dialogText: String,
    icon: u0.f_2?,
    confirmText: String?,
    dismissText: String?,
    composer: V.r_2,
    changed: Int
) {
    composer.W(1526977190)
    // onDismissRequest is tested only when changed has no bits in 6; otherwise changed's own flags
    // for it are kept. The rest of the parameters fill slots 32/16 up to 16384/8192. The constant
    // 0x90000 marks the two label slots.
    val dirty = (if ((changed and 6) == 0) changed or (if (composer.h(onDismissRequest)) 4 else 2) else changed) or
        (if (composer.h(onConfirmation)) 32 else 16) or
        (if (composer.f(dialogTitle)) 256 else 128) or
        (if (composer.f(dialogText)) 2048 else 1024) or
        (if (composer.f(icon)) 16384 else 8192) or
        0x90000
    val confirmLabel: String?
    val dismissLabel: String?
    if ((0x92493 and dirty) == 599186 && composer.y()) {
        composer.P()
        confirmLabel = confirmText
        dismissLabel = dismissText
    } else {
        composer.R()
        val dirtyWithDefaults: Int
        // Bit 1 of changed with a false composer.w() keeps the passed labels. Otherwise both
        // labels are loaded from string resources through a.a_2.X.
        if ((changed and 1) != 0 && !composer.w()) {
            composer.P()
            dismissLabel = dismissText
            // Clearing 0x3f0000 drops the two label slots, so later checks consider only the other
            // parameters.
            dirtyWithDefaults = dirty and 0x3f0000.inv()
            confirmLabel = confirmText
        } else {
            confirmLabel = a.a_2.X(2131755112, composer)
            dismissLabel = a.a_2.X(2131755129, composer)
            dirtyWithDefaults = dirty and 0x3f0000.inv()
        }
        composer.q()
        composer.U(832592704)
        // A value of 4 in the low slot means onDismissRequest was flagged, so the dismiss wrapper
        // is rebuilt for it.
        val dismissChanged = (dirtyWithDefaults and 0xe) == 4
        var onDismiss = composer.J()
        if (dismissChanged || onDismiss == V.l_2.a) {
            onDismiss = ActionWrapper(3, onDismissRequest)
            composer.f0(onDismiss)
        }
        composer.p(false)
        // Confirm and dismiss buttons are separate content lambdas, each pairing its callback with
        // the resolved label. Icon, title and body text get lambdas of their own.
        O3_2.a(
            onDismiss as b5.a_2,
            d0.j.d(1372709614, DialogButtonContent(onConfirmation, confirmLabel, 0), composer),
            null,
            d0.j.d(1799264112, DialogButtonContent(onDismissRequest, dismissLabel, 1), composer),
            d0.j.d(-134942287, V.q_2(icon, 3), composer),
            d0.j.d(-2069148686, DialogTextContent(dialogTitle, 0), composer),
            d0.j.d(291612211, DialogTextContent(dialogText, 1), composer),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1797168, 16260
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ConfirmationDialogRecompose(
            onDismissRequest, onConfirmation, dialogTitle, dialogText, icon, confirmLabel, dismissLabel, changed
        )
    }
}

fun transactionList(
    transactions: List<Transaction>,
    date: LocalDate?,
    dates: List<LocalDate>,
    onEdit: b5.k_2,
    onDelete: b5.k_2,
    onCloseTransaction: b5.n_2,
    onDateSelected: b5.k_2,
    onAddTransaction: b5.k_2,
    decimalPrecision: DecimalPrecision,
    onSkipStepByStepTour: b5.a_2,
    onNextGuideStep: b5.a_2,
    tourState: TourState?,
    composer: V.r_2,
    changed: Int
) {
    composer.W(241744569)
    // Slots are assigned as follows: transactions 32/16, date 256/128, dates 2048/1024,
    // onCloseTransaction 1048576/524288 and decimalPrecision 536870912/268435456. The callbacks
    // onEdit, onDelete, onDateSelected and onAddTransaction are not tested here.
    val dirty = changed or (if (composer.h(transactions)) 32 else 16) or
        (if (composer.h(date)) 256 else 128) or
        (if (composer.h(dates)) 2048 else 1024) or
        (if (composer.h(onCloseTransaction)) 1048576 else 524288) or
        (if (composer.f(decimalPrecision)) 536870912 else 268435456)
    // The last three parameters go into a second mask because the first one has run out of slots.
    val dirty1 = (if (composer.h(onSkipStepByStepTour)) 4 else 2) or
        (if (composer.h(onNextGuideStep)) 32 else 16) or
        (if (composer.f(tourState)) 256 else 128)
    // The body runs when any tested slot is flagged, or when composer.y() is false. For example, a
    // flagged tourState sets 256 instead of 128, so dirty1 and 0x93 no longer equals 0x92.
    if ((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146 || !composer.y()) {
        val listState = D.I_2.a(0, 3, composer)
        // Transactions are grouped per calendar day in first-seen order. The same map is passed to
        // the list content.
        val byDate = LinkedHashMap<LocalDate, MutableList<Transaction>>()
        for (transaction in transactions) {
            val day = transaction.b.toLocalDate()
            var group = byDate[day]
            if (group == null) {
                val newGroup = ArrayList<Transaction>()
                byDate[day] = newGroup
                group = newGroup
            }
            group.add(transaction)
        }
        // Last listed date that is not after the selected one
        val backwards = dates.listIterator(dates.size)
        // date is dereferenced with !! inside this loop, so it must be non-null whenever dates is
        // non-empty.
        var closest: LocalDate? = null
        while (backwards.hasPrevious()) {
            val candidate = backwards.previous()
            if (candidate.compareTo(date!!) <= 0) {
                closest = candidate
                break
            }
        }
        var index: Int
        // The index is the first position in dates equal to the closest date. For example, with
        // three dates where only the first two are not after date, the index is 1. When every date
        // is later, or dates is empty, the index is 0.
        if (closest != null) {
            val forward = dates.iterator()
            index = 0
            while (true) {
                if (!forward.hasNext()) {
                    index = -1
                    break
                }
                val current = forward.next()
                // The closest match is searched for again on each forward step, so it always
                // equals the value found above.
                val search = dates.listIterator(dates.size)
                var match: LocalDate
                do {
                    if (!search.hasPrevious()) {
                        throw NoSuchElementException("List contains no element matching the predicate.")
                    }
                    match = search.previous()
                } while (match.compareTo(date!!) > 0)
                // Stops at the first equal entry, so a duplicated date resolves to its earliest
                // position.
                if (current == match) {
                    break
                }
                index++
            }
        } else {
            index = 0
        }
        composer.U(1523056758)
        // Both scroll coroutines are rebuilt when the index or the list state changes.
        val dateKeyChanged = composer.d(index) or composer.f(listState)
        var scrollOnDate = composer.J()
        val empty = V.l_2.a
        if (dateKeyChanged || scrollOnDate == empty) {
            scrollOnDate = ScrollToIndexCoroutine(index, listState, null)
            composer.f0(scrollOnDate)
        }
        composer.p(false)
        // The first coroutine is passed with date as the third argument, and the second with
        // dates.
        V.z_2.f(composer, scrollOnDate as b5.n_2, date)
        composer.U(1523060886)
        val datesKeyChanged = composer.d(index) or composer.f(listState)
        var scrollOnDates = composer.J()
        if (datesKeyChanged || scrollOnDates == empty) {
            scrollOnDates = ScrollOnDatesChangeCoroutine(index, listState, null)
            composer.f0(scrollOnDates)
        }
        composer.p(false)
        V.z_2.f(composer, scrollOnDates as b5.n_2, dates)
        composer.U(1523073142)
        // The derived value from D2.q_2 over the list state is created once and then passed to the
        // list content as firstVisibleState.
        var derived = composer.J()
        if (derived == empty) {
            derived = V.z_2.q(D2.q_2(listState, 28))
            composer.f0(derived)
        }
        val firstVisibleState = derived as V.a1_2
        composer.p(false)
        composer.U(1523086448)
        // The list content is rebuilt when dates or byDate are flagged by the composer checks. It
        // is also rebuilt when tourState, onCloseTransaction, decimalPrecision, onNextGuideStep or
        // onSkipStepByStepTour show their changed slot value.
        val contentChanged = composer.h(dates) or composer.h(byDate) or ((dirty1 and 0x380) == 256) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x70000000) == 536870912) or
            ((dirty1 and 0x70) == 32) or ((dirty1 and 0xe) == 4)
        var content = composer.J()
        if (contentChanged || content == empty) {
            val listContent = TransactionListContent(
                dates, byDate, tourState, onEdit, onDelete, onCloseTransaction, onDateSelected,
                decimalPrecision, onNextGuideStep, onSkipStepByStepTour, onAddTransaction, firstVisibleState
            )
            composer.f0(listContent)
            content = listContent
        }
        composer.p(false)
        // The content lambda is cast and handed to the list call together with listState, which
        // both scroll coroutines also use.
        K1_2.k(null, listState, null, null, null, null, false, null, content as b5.k_2, composer, 0, 509)
    } else {
        composer.P()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = TransactionListRecompose(
            transactions, date, dates, onEdit, onDelete, onCloseTransaction, onDateSelected,
            onAddTransaction, decimalPrecision, onSkipStepByStepTour, onNextGuideStep, tourState, changed
        )
    }
}

fun transactionRow(
    transaction: Transaction,
    textColor: Long,
    onEdit: b5.k_2,
    onDelete: b5.k_2,
    onCloseTransaction: b5.n_2,
    onDateSelected: b5.k_2,
    decimalPrecision: DecimalPrecision,
    onNextGuideStep: b5.a_2,
    onSkipStepByStepTour: b5.a_2,
    tourState: TourState?,
    composer: V.r_2,
    changed: Int
) {
    // isExpense, amount and isClosed are read before any composer call and drive colouring and the
    // initial checkbox state below.
    val isExpense = transaction.e
    val amount = transaction.f
    val isClosed = transaction.g
    composer.W(-1978320068)
    // Ten parameters fill the slots from 32/16 up to 536870912/268435456. tourState goes into
    // dirty1 as 4/2.
    val dirty = changed or (if (composer.h(transaction)) 32 else 16) or
        (if (composer.e(textColor)) 256 else 128) or
        (if (composer.h(onEdit)) 2048 else 1024) or
        (if (composer.h(onDelete)) 16384 else 8192) or
        (if (composer.h(onCloseTransaction)) 131072 else 65536) or
        (if (composer.h(onDateSelected)) 1048576 else 524288) or
        (if (composer.f(decimalPrecision)) 8388608 else 4194304) or
        (if (composer.h(onNextGuideStep)) 67108864 else 33554432) or
        (if (composer.h(onSkipStepByStepTour)) 536870912 else 268435456)
    val dirty1: Int
    if (composer.f(tourState)) {
        dirty1 = 4
    } else {
        dirty1 = 2
    }
    // The row is skipped only when every slot shows its unflagged value and dirty1's low bits
    // equal 2.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.y()) {
        composer.P()
    } else {
        composer.U(-1682717474)
        // The closed state is created from isClosed only on first use; later values of
        // transaction.g do not replace it here.
        var closedHolder = composer.J()
        val empty = V.l_2.a
        if (closedHolder == empty) {
            closedHolder = V.z_2.v(isClosed)
            composer.f0(closedHolder)
        }
        val closedState = closedHolder as V.c0_2
        // Each C2.n_2.i call takes a group key and returns the next stored value. That value is
        // then compared with the sentinel like the others.
        var menuHolder = C2.n_2.i(composer, false, -1682715087)
        if (menuHolder == empty) {
            menuHolder = V.z_2.v(false)
            composer.f0(menuHolder)
        }
        val menuExpanded = menuHolder as V.c0_2
        var sizeHolder = C2.n_2.i(composer, false, -1682713192)
        if (sizeHolder == empty) {
            // The size state starts at d1.k_2.e and is updated by the onSized callback attached to
            // the box further down.
            sizeHolder = V.z_2.v(d1.k_2.e)
            composer.f0(sizeHolder)
        }
        val rowSize = sizeHolder as V.c0_2
        composer.p(false)
        composer.U(72877914)
        val colors = composer.j(w4.c_2.a) as w4.b_2
        composer.p(false)
        val fillMaxSize = androidx.compose.foundation.layout.c_2.a
        composer.U(-1682707615)
        // The click action is rebuilt when the onDateSelected slot shows 1048576 or when the
        // transaction is flagged.
        val clickChanged = ((dirty and 0x380000) == 1048576) or composer.h(transaction)
        var onRowClick = composer.J()
        if (clickChanged || onRowClick == empty) {
            onRowClick = L6.v_2(onDateSelected, 16, transaction)
            composer.f0(onRowClick)
        }
        composer.p(false)
        // The whole row uses the click modifier, with onRowClick as its action.
        val rowModifier = androidx.compose.foundation.a_2.d(fillMaxSize, null, onRowClick as b5.a_2, 7)
        val centerVertically = h0.c_2.C
        val rowMeasurePolicy = B.l0_2.a(B.i_2.a, centerVertically, composer, 48)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val locals = composer.l()
        val materialized = h0.a_2.c(composer, rowModifier)
        val nodeFactory = G0.j.b
        // composer.S picks between composer.k with the node factory and composer.i0(). The measure
        // policy, locals and modifier setters then run in both cases.
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        val setMeasurePolicy = G0.j.f
        V.z_2.B(composer, setMeasurePolicy, rowMeasurePolicy)
        val setLocals = G0.j.e
        V.z_2.B(composer, setLocals, locals)
        val setKeyHash = G0.j.g
        // The key-hash setter runs only when composer.S is set or the stored hash differs from the
        // current one.
        if (composer.S || composer.J() != keyHash) {
            t.a_2.j(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = G0.j.d
        V.z_2.B(composer, setModifier, materialized)
        // The checkbox content receives onCloseTransaction and the closed state created above.
        val checkbox = d0.j.d(203651991, TransactionContent(transaction, onCloseTransaction, closedState, 5), composer)
        // Shifting by 18 moves the onNextGuideStep slot (0x2000000/0x4000000) into 0x380 and the
        // onSkipStepByStepTour slot into 0x1c00.
        val shifted = dirty shr 18
        // For example, a flagged onNextGuideStep (0x4000000) becomes 0x100 after the shift. It is
        // combined with tourState's bits from dirty1 and the constant 0x6030. The same value is
        // passed to both tour wrappers.
        val guideChanged = (dirty1 and 0xe) or 0x6030 or (shifted and 0x380) or (shifted and 0x1c00)
        // Step-by-step tour highlight around the close checkbox
        D1.b_2.i(tourState, Tooltip.CLOSE_TRANSACTION_CHECKBOX, onNextGuideStep, onSkipStepByStepTour, checkbox, composer, guideChanged)
        // A 16-unit spacer separates every pair of row children.
        val spacing = 16f
        val modifier = h0.o_2.a
        B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
        val tag = transaction.c
        val tagName: String?
        if (tag != null) {
            tagName = tag.b
        } else {
            tagName = null
        }
        composer.U(-1037224052)
        // When the transaction has no tag, the title falls back to a string resource.
        val title = tagName ?: a.a_2.X(2131755341, composer)
        composer.p(false)
        val typography = l5_2.a
        val titleStyle = (composer.j(typography) as k5_2).j
        val rowScope = B.p0_2.a
        // The closed flag switches the title between the c1.l_2.d and c1.l_2.b values. The title
        // takes weight 1, while the two amount columns take 0.5 each.
        e5_2.b(
            title, rowScope.a(modifier, 1.0f), textColor, 0L, null, 0L,
            if (isClosed) c1.l_2.d else c1.l_2.b, null, 0L, 2, false, 0, 0, titleStyle, composer,
            dirty and 0x380, 48, 63224
        )
        B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
        val incomeModifier = rowScope.a(modifier, 0.5f)
        // Both amount columns format the same amount. Only their colours differ.
        val incomeText = Formats.b(amount, decimalPrecision)
        val incomeFontSize = (composer.j(typography) as k5_2).j.a.b
        val incomeColor: Long
        // The first column uses o0.q_2.j_2 for expenses and colors.b otherwise. The second column
        // below swaps this, using colors.a for expenses and o0.q_2.j_2 otherwise.
        if (isExpense) {
            incomeColor = o0.q_2.j_2
        } else {
            incomeColor = colors.b
        }
        e5_2.b(
            incomeText, incomeModifier, incomeColor, incomeFontSize, null, 0L, null, null, 0L, 2, false, 0, 0,
            null, composer, 0, 48, 129008
        )
        B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
        val expenseModifier = rowScope.a(modifier, 0.5f)
        val expenseText = Formats.b(amount, decimalPrecision)
        val expenseFontSize = (composer.j(typography) as k5_2).j.a.b
        e5_2.b(
            expenseText, expenseModifier, if (isExpense) colors.a else o0.q_2.j_2, expenseFontSize, null, 0L,
            null, null, 0L, 2, false, 0, 0, null, composer, 0, 48, 129008
        )
        B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
        // The menu button content reads and writes menuExpanded. The context menu popup below
        // reads the same state.
        val menuButton = d0.j.d(782772352, StateContent(menuExpanded, 4), composer)
        D1.b_2.i(tourState, Tooltip.TRANSACTION_CONTEXT_MENU, onNextGuideStep, onSkipStepByStepTour, menuButton, composer, guideChanged)
        composer.p(true)
        val topStart = h0.c_2.A
        composer.U(-1682608385)
        // The size callback wrapping rowSize is created once and attached to a box that fills the
        // available size.
        var onSized = composer.J()
        if (onSized == empty) {
            onSized = app.navigation.H_2(rowSize, 25)
            composer.f0(onSized)
        }
        composer.p(false)
        // This box holds the context menu, so the popup's anchor covers the full row area.
        val boxModifier = androidx.compose.ui.layout.a_2.d(fillMaxSize, onSized as b5.k_2)
        val boxMeasurePolicy = B.o_2.d(topStart, false)
        val boxKeyHash = java.lang.Long.hashCode(composer.T)
        val boxLocals = composer.l()
        val boxMaterialized = h0.a_2.c(composer, boxModifier)
        composer.Y()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.i0()
        }
        V.z_2.B(composer, setMeasurePolicy, boxMeasurePolicy)
        V.z_2.B(composer, setLocals, boxLocals)
        if (composer.S || composer.J() != boxKeyHash) {
            t.a_2.j(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        V.z_2.B(composer, setModifier, boxMaterialized)
        // The popup's expanded flag is read from menuExpanded on each run. The dismiss action
        // created below also acts on menuExpanded.
        val expanded = menuExpanded.value as Boolean
        composer.U(-1037154871)
        var onDismiss = composer.J()
        if (onDismiss == empty) {
            onDismiss = StateAction(menuExpanded, 8)
            composer.f0(onDismiss)
        }
        composer.p(false)
        // 432 is passed as the popup's changed value.
        contextMenuPopup(
            expanded, onDismiss as b5.a_2,
            d0.j.d(703727246, ContextMenuContent(onEdit, transaction, onDelete, menuExpanded), composer), composer, 432
        )
        // This second p(true) closes the row; the first one, after the menu button, closed the
        // box.
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = TransactionRowRecompose(
            transaction, textColor, onEdit, onDelete, onCloseTransaction, onDateSelected, decimalPrecision,
            onNextGuideStep, onSkipStepByStepTour, tourState, changed
        )
    }
}

fun appendChar(appendable: Appendable, character: Char) {
    try {
        appendable.append(character)
    } catch (e: IOException) {
        // IOException from the Appendable is rethrown as an unchecked RuntimeException, so callers
        // need not declare it.
        throw RuntimeException(e)
    }
}

// Keeps a set with content, otherwise hands out the shared empty one
fun selectWordAt(range: Long, text: R0.h_2, adjustRange: Boolean, editCommandConsumer: M.y_2) {
    // range holds the start in the high 32 bits and the end in the low 32 bits. The adjusted range
    // ends up as a selection collapsed to its end plus a W0.e_2 built from its length.
    var adjusted = range
    if (adjustRange) {
        var start = (adjusted shr 32).toInt()
        var end = (adjusted and 0xFFFFFFFFL).toInt()
        var codePointAfter = 10
        // 10 serves as the code point on a side that has no neighbour, both at the text start and
        // at the end.
        var codePointBefore = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.t.length) {
            codePointAfter = Character.codePointAt(text, end)
        }
        // Only one direction is extended. Backwards extension applies when the code point before
        // the range satisfies D and the one after satisfies C or B; the mirrored case extends
        // forwards.
        if (L2.f_2.D(codePointBefore) && (L2.f_2.C(codePointAfter) || L2.f_2.B(codePointAfter))) {
            // Extend the start backwards over the preceding run
            do {
                // The start steps back by whole code points, so surrogate pairs move by two. For
                // example, from start 5 across two matching chars and a third that does not match,
                // it stops at 3.
                start -= Character.charCount(codePointBefore)
                if (start == 0) {
                    break
                }
                codePointBefore = Character.codePointBefore(text, start)
            } while (L2.f_2.D(codePointBefore))
            // Extension stops at index 0 or at the first code point that fails D.
            adjusted = R0.F_2.b(start, end)
        } else if (L2.f_2.D(codePointAfter) && (L2.f_2.C(codePointBefore) || L2.f_2.B(codePointBefore))) {
            // Extend the end forwards over the following run
            while (true) {
                // The end steps forward one code point at a time and stops at the text length or
                // at the first code point that fails D.
                end += Character.charCount(codePointAfter)
                if (end != text.t.length) {
                    codePointAfter = Character.codePointAt(text, end)
                    if (L2.f_2.D(codePointAfter)) {
                        continue
                    }
                }
                adjusted = R0.F_2.b(start, end)
                break
            }
        }
    }
    // The new selection is collapsed at the adjusted end.
    val end = (adjusted and 0xFFFFFFFFL).toInt()
    val selection = W0.w_2(end, end)
    val length = R0.N_2.c(adjusted)
    // Both commands are sent together in one batch, so the consumer receives them in this order.
    val commands = arrayOf<W0.g>(selection, W0.e_2(length, 0))
    val batch = M.q_2(commands)
    editCommandConsumer.invoke(batch)
}

fun flattenSets(iterable: Iterable<a6.n_2>): HashSet<Any?>? {
    val set = HashSet<Any?>()
    for (scope in iterable) {
        // One scope whose d() returns null makes the whole result null. An empty iterable yields
        // an empty set, and duplicates are merged by the HashSet.
        val names = scope.d() as Iterable<*>? ?: return null
        O4.t_2.m0(names, set)
    }
    return set
}

/**
 * Packs the drag coordinates the same way packFloatPair does, with x in the high word and y in the
 * low word.
 */
fun dragPosition(event: O.O_2): Long {
    val source = event.s
    // event.s must be a DragEvent; any other source throws ClassCastException.
    val dragEvent = source as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    val bitsX = java.lang.Float.floatToRawIntBits(x)
    val bitsY = java.lang.Float.floatToRawIntBits(y)
    return (bitsX.toLong() shl 32) or (bitsY.toLong() and 0xFFFFFFFFL)
}

fun findOwnerInViewTree(view: View): o2.d_2? {
    var view: View? = view
    while (view != null) {
        // Returns the nearest owner, checking the view itself before its ancestors.
        val owner = view.getTag(2131296471) as? o2.d_2
        if (owner != null) {
            return owner
        }
        // The walk stops when the parent from C2.J_2.D is not a View, for example at the root, and
        // then returns null.
        val parent = C2.J_2.D(view)
        view = if (parent is View) parent else null
    }
    return null
}

fun nonEmptyOrEmpty(builder: P4.i_2): P4.i_2 {
    val backing = builder.s
    // backing.b() runs before the count A is read.
    backing.b()
    if (backing.A > 0) {
        return builder
    }
    // When the count is zero, the shared P4.i_2.t instance is returned instead of the builder.
    return P4.i_2.t
}

fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
    // From API 34 the lookup is delegated to c.g.b. Older versions fetch the value untyped and
    // filter it below.
    val result = if (Build.VERSION.SDK_INT >= 34) {
        c.g.b(bundle, key)
    } else {
        val resultClass = f.a_2::class.java
        val parcelable = bundle.getParcelable<Parcelable>(key)
        // A value of another type, or a missing key, gives null instead of throwing.
        if (resultClass.isInstance(parcelable)) {
            parcelable
        } else {
            null
        }
    }
    return result
}

/**
 * Returns null for an index at or beyond the element count, including when no values are stored. A
 * negative index is passed on to the list and throws.
 */
fun getRepeatedExtension(message: R5.n_2, extension: R5.p_2, index: Int): Any? {
    message.m(extension)
    val extensions = message.s
    val descriptor = extension.d
    val fields = extensions.a
    // The extension must describe a repeated field, otherwise IllegalArgumentException is thrown
    // before any values are read.
    if (!descriptor.u) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val values = fields.get(descriptor)
    val count = if (values == null) 0 else (values as List<*>).size

    if (index < count) {
        message.m(extension)
        if (!descriptor.u) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        // The list is fetched again after the second message.m call; a missing entry throws
        // IndexOutOfBoundsException.
        val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        // Each raw element is converted through extension.a before it is returned.
        return extension.a((repeated as List<*>).get(index))
    }
    return null
}

fun isOrOverridesSpecialBuiltin(callableMemberDescriptor: r5.c_2): Boolean {
    // Only names listed in A5.g.d qualify at all; every other name returns false straight away.
    if (A5.g.d.contains(callableMemberDescriptor.name)) {
        // A descriptor qualifies directly when X5.e_2.c's value is in A5.g.c and L() is empty.
        // Otherwise the check passes to its overridden members.
        if (!O4.n_2.s0(A5.g.c as Iterable<*>, X5.e_2.c(callableMemberDescriptor)) ||
            !callableMemberDescriptor.L().isEmpty()
        ) {
            // Without o5.h_2.z the descriptor does not qualify, even if something it overrides
            // does.
            if (!o5.h_2.z(callableMemberDescriptor)) {
                return false
            }
            val overridden = callableMemberDescriptor.i() as Collection<*>
            if (overridden.isEmpty()) {
                return false
            }
            // The recursion returns true as soon as any overridden descriptor qualifies. A
            // descriptor with no overridden members returns false.
            for (descriptor in overridden) {
                if (isOrOverridesSpecialBuiltin(descriptor as r5.c_2)) {
                    return true
                }
            }
            return false
        }
        return true
    }
    return false
}

/**
 * Returns null when message.j reports the extension as absent, instead of calling message.i.
 */
fun getExtensionOrNull(message: R5.n_2, extension: R5.p_2): Any? {
    return if (message.j(extension)) message.i(extension) else null
}

fun lazySoftProperty(initialValue: r5.c_2?, initializer: b5.a_2?): l5.t0_2 {
    // A null initializer is rejected with IllegalArgumentException; initialValue may be null.
    if (initializer == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return l5.t0_2(initialValue, initializer)
}

fun mapTypeToDescriptor(kotlinType: h6.w_2, mode: J5.r_2, writeGenericType: b5.o_2): Any {
    // The configuration is read once and reused for class names at the end.
    val typeMappingConfiguration = J5.f_2.d
    val forAnnotation = mode.c

    // A type accepted by A3.c_2.U is rebuilt as an ordinary function type and mapped again.
    if (A3.c_2.U(kotlinType)) {
        // Suspend function types get an extra continuation parameter
        A3.c_2.U(kotlinType)
        val builtIns = Q2.a_2.z(kotlinType)
        val annotations = kotlinType.annotations
        val receiverType = A3.c_2.P(kotlinType)
        val contextReceivers = A3.c_2.J(kotlinType)
        val parameterProjections = A3.c_2.S(kotlinType)
        // The new parameter list holds the original parameter types, followed by one type built
        // from the original return type.
        val parameterTypes = ArrayList<Any?>(O4.p_2.j0(parameterProjections, 10))
        for (projection in parameterProjections as Iterable<h6.O_2>) {
            parameterTypes.add(projection.b())
        }
        val attributes = h6.H_2.u
        val continuationConstructor = o5.o_2.a.o()
        A3.c_2.T(kotlinType)
        val returnType = (O4.n_2.F0(kotlinType.t0()) as h6.O_2).b()
        val withContinuation = O4.n_2.M0(
            parameterTypes,
            h6.d_2.r(attributes, continuationConstructor, C2.J_2.Q(Q2.a_2.f(returnType)), false)
        )
        // The rebuilt function type returns nullable Any. It keeps the original nullability
        // through w0 before the recursive call.
        val nullableAny = Q2.a_2.z(kotlinType).o()
        val functionType = A3.c_2.E(builtIns, annotations, receiverType, contextReceivers, withContinuation, nullableAny, false)
        return mapTypeToDescriptor(functionType.C0_3(kotlinType.w0()), mode, writeGenericType)
    }

    // The simple type comes from h. A flexible type resolves through N, and h is the final
    // fallback.
    var simpleType = i6.g.h(kotlinType)
    if (simpleType == null) {
        val flexibleType = i6.g.g(kotlinType)
        if (flexibleType != null) {
            simpleType = i6.g.N(flexibleType)
            if (simpleType == null) {
                simpleType = i6.g.h(kotlinType)!!
            }
        } else {
            simpleType = i6.g.h(kotlinType)!!
        }
    }
    val constructor = i6.g.W(simpleType)
    var mapped: Any? = null
    // return@mapping leaves only this block, with mapped still null, so the general class path
    // below handles the type.
    if (i6.g.y(constructor)) run mapping@{
        if (constructor !is h6.L_2) {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
            val message = C2.n_2.r(kotlin.jvm.internal.y_2.a, constructor.javaClass, builder)
            throw IllegalArgumentException(message)
        }
        val classDescriptor = constructor.h() as r5.e_2
        // Primitive types map by ordinal to the eight J5.k_2 constants. Nullability comes from H,
        // or from the enhanced-nullability check, and I1_2.j combines the two.
        val primitiveType = o5.h_2.t(classDescriptor)
        if (primitiveType != null) {
            val jvmType: J5.j = when (primitiveType.ordinal) {
                0 -> J5.k_2.a
                1 -> J5.k_2.b
                2 -> J5.k_2.c
                3 -> J5.k_2.d
                4 -> J5.k_2.e
                5 -> J5.k_2.f
                6 -> J5.k_2.g
                7 -> J5.k_2.h
                else -> throw D4.a_2(0)
            }
            val nullable: Boolean
            if (!i6.g.H(kotlinType)) {
                val enhancedNullability = A5.z_2.p
                nullable = i6.g.u(kotlinType, enhancedNullability)
            } else {
                nullable = true
            }
            mapped = I1_2.j(jvmType, nullable)
        } else {
            if (constructor !is h6.L_2) {
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                val message = C2.n_2.r(kotlin.jvm.internal.y_2.a, constructor.javaClass, builder)
                throw IllegalArgumentException(message)
            }
            val arrayDescriptor = constructor.h() as r5.e_2
            // Primitive arrays get "[" followed by the element's c() value. A missing lookup entry
            // throws NullPointerException.
            val primitiveArrayType = o5.h_2.r(arrayDescriptor)
            if (primitiveArrayType != null) {
                val builder = StringBuilder("[")
                val jvmPrimitive = Y5.c_2.G.get(primitiveArrayType) as Y5.c_2?
                if (jvmPrimitive == null) {
                    Y5.c_2.a(4)
                    throw NullPointerException()
                }
                mapped = J5.f_2.b(builder.append(jvmPrimitive.c()).toString())
            } else {
                if (constructor !is h6.L_2) {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                    val message = C2.n_2.r(kotlin.jvm.internal.y_2.a, constructor.javaClass, builder)
                    throw IllegalArgumentException(message)
                }
                val classifier = constructor.h()
                // Classes accepted by o5.h_2.I are looked up in q5.d_2.f. Only a found class id
                // leads to a mapping.
                if (classifier != null && o5.h_2.I(classifier)) {
                    if (constructor !is h6.L_2) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor).append(", ")
                        val message = C2.n_2.r(kotlin.jvm.internal.y_2.a, constructor.javaClass, builder)
                        throw IllegalArgumentException(message)
                    }
                    val fqName = X5.e_2.h(constructor.h() as r5.e_2)
                    val javaClassId = q5.d_2.f(fqName)
                    if (javaClassId != null) {
                        // When mode.g is false, a class id that appears as a in q5.d_2.n is left
                        // unmapped here.
                        if (!mode.g) {
                            // Mutable/read-only collection pairs keep their Kotlin mapping
                            for (mutability in q5.d_2.n) {
                                if ((mutability as q5.c_2).a == javaClassId) {
                                    return@mapping
                                }
                            }
                        }
                        val internalName = Y5.b_2.b(javaClassId).e()
                        mapped = J5.f_2.d(internalName)
                    }
                }
            }
        }
    }
    // Every early mapping passes through I1_2.j with mode.a. It is reported to writeGenericType
    // before being returned.
    if (mapped != null) {
        val boxed = I1_2.j(mapped, mode.a)
        writeGenericType.invoke(kotlinType, boxed, mode)
        return boxed
    }

    // An h6.v_2 constructor is mapped through its alternative; with no alternative, an
    // AssertionError lists its types.
    val typeConstructor = kotlinType.v0()
    if (typeConstructor is h6.v_2) {
        val alternative = typeConstructor.a
        if (alternative == null) {
            val types = typeConstructor.b
            throw AssertionError(
                "There should be no intersection type in existing descriptors, but found: " +
                    O4.n_2.D0(types, null, null, null, null, 63)
            )
        }
        return mapTypeToDescriptor(Q2.a_2.P(alternative), mode, writeGenericType)
    }
    // A constructor without a classifier cannot be mapped and throws.
    val classifier = typeConstructor.h()
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    // Classifiers accepted by j6.l_2.f map to "error/NonExistentClass" without calling
    // writeGenericType.
    if (j6.l_2.f(classifier)) {
        val errorType = J5.f_2.d("error/NonExistentClass")
        classifier as r5.e_2
        return errorType
    }
    val isClass = classifier is r5.e_2
    // Arrays need exactly one type argument. The element is mapped first, and "[" is prepended to
    // its descriptor.
    if (isClass && o5.h_2.y(kotlinType)) {
        if (kotlinType.t0().size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val argument = kotlinType.t0().get(0) as h6.O_2
        val elementType = argument.b()
        val elementDescriptor: Any
        // An IN_VARIANCE element always becomes java/lang/Object.
        if (argument.a() == a0_2.IN_VARIANCE) {
            elementDescriptor = J5.f_2.d("java/lang/Object")
        } else {
            val projectionKind = argument.a()
            val argumentMode: J5.r_2
            // Outside annotations, the element mode comes from the projection ordinal: 0 uses
            // mode.i, 1 uses mode.h and any other uses mode.f. Each falls back to mode when that
            // field is null.
            if (!forAnnotation) {
                val ordinal = projectionKind.ordinal
                argumentMode = if (ordinal != 0) {
                    if (ordinal != 1) {
                        mode.f ?: mode
                    } else {
                        mode.h ?: mode
                    }
                } else {
                    mode.i ?: mode
                }
            } else {
                argumentMode = mode
            }
            elementDescriptor = mapTypeToDescriptor(elementType, argumentMode, writeGenericType)
        }
        return J5.f_2.b("[" + J5.f_2.h(elementDescriptor as J5.k_2))
    }
    if (isClass) {
        // Classes accepted by T5.f_2.b are expanded once. The copied mode sets its second flag to
        // true, so the !mode.b check stops a second expansion in the recursive call.
        if (T5.f_2.b(classifier) && !mode.b) {
            val expanded = h6.c_2.c(kotlinType, HashSet<Any?>()) as h6.w_2?
            if (expanded != null) {
                return mapTypeToDescriptor(
                    expanded,
                    J5.r_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, 512),
                    writeGenericType
                )
            }
        }
        // In annotation mode, classes matching o5.m_2.P map to java/lang/Class.
        if (forAnnotation) {
            if (o5.h_2.b(classifier as r5.e_2, o5.m_2.P)) {
                val classType = J5.f_2.d("java/lang/Class")
                writeGenericType.invoke(kotlinType, classType, mode)
                return classType
            }
        }
        var classDescriptor = classifier as r5.e_2
        classDescriptor.a()
        // An enum entry is replaced by its containing class, so entries share the enum's
        // descriptor.
        if (classDescriptor.d() == r5.f_2.ENUM_ENTRY) {
            classDescriptor = classDescriptor.h_4() as r5.e_2
        }
        val original = classDescriptor.a()
        val asmType = J5.f_2.d(internalClassName(original, typeMappingConfiguration))
        writeGenericType.invoke(kotlinType, asmType, mode)
        return asmType
    }
    // A classifier of type Q maps through its upper bound, made nullable when w0 is set. That call
    // uses q6.c_2.s as its callback instead of writeGenericType.
    if (classifier is app.reflect.model.Q) {
        val upperBound = Q2.a_2.B(classifier)
        return mapTypeToDescriptor(if (kotlinType.w0()) Q2.a_2.H(upperBound) else upperBound, mode, q6.c_2.s)
    }
    // A P classifier is mapped through B0() only when mode.j is set; every other case throws
    // "Unknown type".
    if (classifier !is app.reflect.model.P || !mode.j) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return mapTypeToDescriptor((classifier as f6.t_2).B0(), mode, writeGenericType)
}

fun handleHandwritingGesture(gesture: HandwritingGesture, editCommandConsumer: M.y_2): Int {
    // Without fallback text the function returns 3 and sends no command.
    val fallbackText = gesture.fallbackText ?: return 3
    // With fallback text, the text is passed to the consumer as one W0.a_2 command and the
    // function returns 5.
    editCommandConsumer.invoke(W0.a_2(fallbackText, 1))
    return 5
}

fun appendSimpleClassName(obj: Any?, builder: StringBuilder) {
    if (obj == null) {
        builder.append("null")
        return
    }
    val simpleName = obj.javaClass.simpleName
    // Anonymous classes have an empty simpleName, so the text after the last dot of the full name
    // is used instead.
    val shortName = if (simpleName.isEmpty()) {
        val name = obj.javaClass.name
        val lastIndex = name.lastIndexOf('.')
        // A name without a dot, or with one only at index 0, is kept whole.
        if (lastIndex > 0) {
            name.substring(lastIndex + 1)
        } else {
            name
        }
    } else {
        simpleName
    }
    builder.append(shortName)
    builder.append('{')
    // For example, class a.b.Foo with identity hash 255 appends "Foo{ff". The output ends right
    // after the hex digits.
    val identity = System.identityHashCode(obj)
    val hex = Integer.toHexString(identity)
    builder.append(hex)
}

fun internalClassName(klass: r5.e_2, typeMappingConfiguration: J5.f_2): String {
    val container = klass.h_4()
    var name = klass.name
    // A null name, or one whose t flag is set, is replaced by Q5.h_2.c.
    if (name != null) {
        if (name.t) {
            name = Q5.h_2.c
        }
    } else {
        name = Q5.h_2.c
    }

    val simpleName = name.c()

    // Top-level classes use their package path. An empty package, where d() is true, yields just
    // the simple name.
    if (container is app.reflect.model.D_2) {
        val packageFqName = (container as u5.B_2).w
        if (packageFqName.d()) {
            return simpleName
        }
        // The package path comes from t6.u_2.n0 with '.' and '/'. It is joined to the simple name
        // with '/'.
        val packagePath = t6.u_2.n0(packageFqName.b(), '.', '/')
        return "$packagePath/$simpleName"
    }

    // Any container that is neither a package nor a class throws IllegalArgumentException naming
    // the container and the class.
    val containingClass = container as? r5.e_2
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    // Nested classes recurse outward. For example, Inner inside Outer yields Outer's internal
    // name, then '$', then Inner.
    val outerName = internalClassName(containingClass, typeMappingConfiguration)
    return outerName + "\$" + simpleName
}
