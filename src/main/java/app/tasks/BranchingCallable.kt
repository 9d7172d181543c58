/*
 * Packs many unrelated tasks into one function object: the integer `branch` picks the task, and
 * `payload` carries the only input that task reads. Each call to `invoke` casts `payload` to the
 * type its branch expects and then does that branch's work. Some branches return a value, while
 * others run side effects and return Unit. There is no state besides the two constructor values,
 * so the result depends only on that pair and on the objects reached through `payload`.
 */
package app.tasks

import app.backup.ReportRepository
import app.billing.BillingHelper
import app.consent.ConsentManagerHolder
import app.navigation.PrivacyOptionsListener

import V.D0_2
import V.x0_2

import android.app.Activity
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.P
import androidx.lifecycle.Y_2
import androidx.lifecycle.c0_2

import com.google.android.ump.UserMessagingPlatform

import de.cytedex.kyamt.MainActivity
import de.cytedex.kyamt.data.ModelDb_Impl

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException

class BranchingCallable(val payload: Any?, val branch: Int) : () -> Any? {
    /**
     * Always selects branch 8 and keeps the snapshot as the payload.
     */
    constructor(snapshot: o0.m_2, writeCount: Long) : this(snapshot, 8)

    /**
     * If `payload` is not the type the chosen branch casts to, the call throws ClassCastException.
     * Any `branch` outside 0 to 27 falls through to the final else branch.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> {
            M2.a_2.a(payload as D2.r_2)
            Unit
        }
        1 -> {
            val workManager = payload as D2.v_2
            val workDatabase = workManager.f
            val context = workManager.d
            // `cancelAll` on the object from `G2.b_2.b(context)` runs only on API level 34 and
            // above. Older devices skip straight to cancelling jobs one at a time through the
            // JobScheduler.
            if (Build.VERSION.SDK_INT >= 34) {
                G2.b_2.b(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val pendingJobs = G2.f_2.b(context, jobScheduler)
            // A null or empty job list skips the loop, so nothing is cancelled by id.
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                for (jobInfo in pendingJobs as ArrayList<JobInfo>) {
                    G2.f_2.a(jobScheduler, jobInfo.id)
                }
            }
            val workSpecDao = workDatabase.B()
            val database = workSpecDao.a_3
            database.b()
            val statement = workSpecDao.n
            val compiledStatement = statement.a()
            // The compiled statement runs between `database.c()` and `database.q()`.
            // `database.u()` is reached only if `b()` did not throw, and `q()` runs even on
            // failure. The outer finally hands the statement back through `m` in every case.
            try {
                database.c()
                try {
                    compiledStatement.b()
                    database.u()
                } finally {
                    database.q()
                }
            } finally {
                statement.m(compiledStatement)
            }
            // Runs only after the statement and the jobs above have been handled.
            D2.k_2.b(workManager.e, workDatabase, workManager.h)
            Unit
        }
        2 -> {
            payload as J6.h_2
            L6.S_2
                .d(payload, payload.j)
        }
        3 -> (payload as Array<Any?>)
            .iterator()
        4 -> (payload as Iterable<Any?>)
            .iterator()
        5 -> {
            val recomposer = payload as D0_2
            val awaiter =
                synchronized(recomposer.b) {
                    val continuation = recomposer.t()
                    // At or below ShuttingDown, the thrown CancellationException carries
                    // `recomposer.d` as its cause, and no continuation is resumed.
                    if ((recomposer.t.value as x0_2) <= x0_2.ShuttingDown) {
                        throw (CancellationException("Recomposer shutdown; frame clock awaiter will never resume")).also { it.initCause(recomposer.d) }
                    }
                    continuation
                }
            // Resuming happens after the synchronized block, so the lock is no longer held while
            // the awaiter runs. A null result resumes nothing.
            if (awaiter != null) {
                (awaiter as w6.g).resumeWith(Result.success(Unit))
            }
            Unit
        }
        6 -> (payload as W1.e_2)
            .z
            .let { entry ->
                check(entry.i) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
                check(entry.j.c != Lifecycle.State.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }
                val viewModel =
                    entry
                        .m
                        .value as Y_2
                (
                    P4.c_2
                        .b(
                            entry.a,
                            viewModel,
                            4,
                        ).a(Z1.b_2::class) as Z1.b_2
                ).b
            }
        7 -> D2.x_2
            .l(payload as Context)
        8 -> (payload as o0.n_2).c
        9 ->
            W1.n_2(payload as String)
        10 ->
            P.f(payload as c0_2)
        11 -> (payload as b1.b_2)
            .let { state ->
                if ((
                            state
                                .u
                                .value as n0.e_2
                        ).a == 9205357640488583168L || n0.e_2.e((state.u.value as n0.e_2).a)
                ) {
                    null
                } else {
                    state
                        .s
                        .c
                }
            }
        12 -> (payload as e0.b_2)
            .let { parameter ->
                parameter
                    .s
                    .b(parameter, parameter.v ?: throw IllegalArgumentException("Value should be initialized"))
            }
        13 -> (payload as e0.j)
            .let { encoderConfig ->
                val bundle =
                    L2
                        .f_2
                        .q()
                encoderConfig
                    .t
                    .t(bundle)
                // An empty bundle becomes null, so callers get either content or nothing.
                if (!bundle.isEmpty) bundle else null
            }
        14 -> {
            val observer = payload as f0.t_2
            // The flag `observer.c` guards against re-entry. Only a caller that finds it false
            // processes the pending list, and the finally block resets it even if a callback
            // throws. The outer loop repeats while `observer.c()` returns true.
            do {
                synchronized(observer.g) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val pending = observer.f
                            val content = pending.s
                            val size = pending.u
                            for (index in 0 until size) {
                                val element = content[index] as f0.s_2
                                val changedSet = element.g
                                val onChanged = element.a
                                val elements = changedSet.b
                                val metadata = changedSet.a
                                // `lastGroup` is the index of the last metadata word that gets
                                // scanned. An array of size 1 makes it negative, and the scan is
                                // skipped.
                                val lastGroup = metadata.size - 2
                                // Walks the occupied slots of the set, eight slots per metadata word
                                if (lastGroup >= 0) {
                                    var group = 0
                                    while (true) {
                                        var word = metadata[group]
                                        // When the masked word equals the constant, the whole
                                        // group of eight slots is skipped without looking at any
                                        // byte.
                                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                            // The result is 8 for every group before `lastGroup`
                                            // and 7 at `lastGroup`. For example, with `lastGroup`
                                            // 2, group 0 gives `(−2).inv() ushr 31 = 0`, so 8
                                            // slots, while group 2 gives `(0).inv() ushr 31 = 1`,
                                            // so 7 slots.
                                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                            for (slot in 0 until slotCount) {
                                                // A slot counts as occupied when its low byte is
                                                // below 128, and `word` is then shifted to bring the
                                                // next byte down.
                                                if ((word and 0xffL) < 128L) {
                                                    // The element index is `group * 8 + slot`, so group
                                                    // 1, slot 3 reads `elements[11]`.
                                                    onChanged.invoke(elements[(group shl 3) + slot])
                                                }
                                                word = word shr 8
                                            }
                                            // A count other than 8 happens only at `lastGroup`, so
                                            // this ends the scan after the last word.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each set is cleared by `b()` only after all its occupied
                                // elements have been passed to `onChanged`.
                                changedSet.b()
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (observer.c())
            Unit
        }
        15 ->
            (payload as Runnable).run()
        16 -> (payload as Callable<*>)
            .call()
        17 -> (payload as C2.K_2)
            .d()
        // Passes the fixed name ":memory:" to `v`.
        18 -> (payload as L2.e_2)
            .v(":memory:")
        19 -> {
            val registry = payload as o2.d_2
            registry
                .i()
                .a(o2.a_2(registry, 0))
            Unit
        }
        20 -> (payload as MainActivity)
            .let { activity ->
                ConsentManagerHolder
                    .consentManager
                    .e(activity.applicationContext)
                UserMessagingPlatform.showPrivacyOptionsForm(activity, PrivacyOptionsListener())
            }
        21 -> (payload as ModelDb_Impl)
            .let { db ->
                ReportRepository(db)
            }
        22 -> (payload as BillingHelper)
            .let { billing ->
                val context = billing.context
                val builder =
                    G1.f_2(
                        context,
                    )
                builder.a =
                    C1.a_2()
                builder.c =
                    billing.purchasesListener
                // A null listener throws IllegalArgumentException before any client object is
                // built. The null check on `builder.a` throws in the same way.
                if ((builder.c as D2.s_2?) == null) {
                    throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                }
                if ((builder.a as C1.a_2?) == null) {
                    throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
                }
                if ((builder.c as D2.s_2?) != null) {
                    val pendingPurchases = builder.a as C1.a_2
                    val purchasesListener = builder.c as D2.s_2
                    // The result of `builder.a()` decides whether `P2.v_2` or `P2.a_2` is
                    // constructed. Both receive the same arguments.
                    if (builder.a()) {
                        P2.v_2(pendingPurchases, context, purchasesListener)
                    } else {
                        P2.a_2(pendingPurchases, context, purchasesListener)
                    }
                } else {
                    val pendingPurchases = builder.a as C1.a_2
                    if (builder.a()) {
                        P2.v_2(pendingPurchases, context)
                    } else {
                        P2.a_2(pendingPurchases, context)
                    }
                }
            }
        // Returns the payload unchanged.
        23 -> payload
        24 -> (payload as t2.g)
            .let { configuration ->
                val name =
                    configuration
                        .t
                // With a null name, or with `v` false, the name is passed as is. Otherwise it is
                // resolved to an absolute path under `noBackupFilesDir`.
                if (name == null || !configuration.v) {
                    t2.f_2(configuration.s, name, l4.g(15), configuration.u, configuration.w)
                } else {
                    t2.f_2(
                        configuration.s,
                        File(configuration.s.noBackupFilesDir, name).absolutePath,
                        l4.g(15),
                        configuration.u,
                        configuration.w,
                    )
                }.also { helper ->
                    helper
                        .setWriteAheadLoggingEnabled(configuration.y)
                }
            }
        25 -> {
            (payload as Activity?)
                ?.finish()
            Unit
        }
        26 -> {
            (payload as c.n_2)
                .a()
                .c()
            Unit
        }
        27 -> (payload as List<*>)
            .size
        else -> (payload as D.F_2)
            .d
            .let { owner ->
                val validCount =
                    owner
                        .c
                        .f()
                val indexCount =
                    owner
                        .b
                        .f()
                // Adds one to the index count only when the valid count is non-zero. For example,
                // `validCount` 3 and `indexCount` 5 give 6, while `validCount` 0 and `indexCount`
                // 5 give 5.
                if (validCount == 0) {
                    indexCount
                } else {
                    1 + indexCount
                }
            }
    }
}
