/*
 * Packs several deferred actions into one Action. The constructor stores an integer kind and three
 * untyped arguments, and invoke switches on kind and casts the arguments to the types that branch
 * expects. Kind 0 writes a worker's progress through a ProgressUpdateContext. Kind 2 builds a tag
 * list. The remaining kinds read a date picker or update MutableState holders and run callbacks.
 * Arguments that do not match their kind fail only as a ClassCastException inside invoke. Kind 0
 * returns null, kind 2 a list, and kinds 3 to 9 and the default return Unit.INSTANCE.
 */
package work.progress;

import core.ListFactory;
import core.Logger;
import core.ProgressIndicatorContent;

import model.WorkProgress;
import model.WorkProgressDao;
import model.WorkProgressInserter;
import model.WorkSpec;

import picker.DatePickerState;

import runtime.Anchor;
import app.ui.misc.Composer;
import app.ui.misc.ComposerState;
import runtime.CompositionMarker;
import app.ui.misc.MutableState;
import runtime.ProvidedValues;

import changes.Observer;
import changes.SnapshotHolder;
import changes.SuggestedTags;

import lang.Unit;

import functions.Action;
import functions.SuspendFunction2;
import functions.UnaryCallback;

import tags.TagEntry;

import h2.v_2;

import collections.Lists;

import queries.TagQueries;

import stack.ObjectStack;

import app.backup.TagDb;
import app.backup.Transaction;

import app.ui.TagComposablesKt;

import android.net.Uri;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.measurement.K1_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

public final class SwitchTask implements Action {
    /**
     * Picks the branch in invoke: 0 to 9 have their own cases, and any other value, including a
     * negative one, runs the default branch.
     */
    public final int kind;

    /**
     * The three payload slots have no fixed type and each branch casts them; kind 0, for example,
     * reads them as context, work id and progress content.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                ProgressUpdateContext context = (ProgressUpdateContext) first;
                UUID id = (UUID) second;
                ProgressIndicatorContent progress = (ProgressIndicatorContent) third;
                // The UUID's string form is the key for both the WorkSpec lookup and the new
                // WorkProgress row.
                String workSpecId = id.toString();
                Logger logger = Logger.get();
                String tag = ProgressUpdateContext.TAG;
                logger.debug(tag, "Updating progress for " + id + " (" + progress + ")");
                WorkDatabase workDatabase = context.workDatabase;
                // c() is called before the try, so the q() in the finally runs only after c() has
                // returned; if c() itself throws, neither the catch nor the finally runs.
                workDatabase.c();
                try {
                    WorkSpec workSpec = workDatabase.B().getWorkSpec(workSpecId);
                    // A missing WorkSpec raises IllegalStateException inside the try, so the catch
                    // below logs it and rethrows it.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // 2 is the running state
                    if (workSpec.state == 2) {
                        // Only a spec whose state is 2 gets a progress row. Any other state logs a
                        // warning and writes nothing, but still goes on to u() below.
                        WorkProgress workProgress = new WorkProgress(workSpecId, progress);
                        WorkProgressDao progressDao = workDatabase.A();
                        v_2 database = (WorkDatabase_Impl) progressDao.database;
                        // The DAO's own database object gets b() and c() before the insert and q()
                        // in its finally. q() runs even when insert throws, while u() runs only
                        // after a successful insert.
                        database.b();
                        database.c();
                        try {
                            ((WorkProgressInserter) progressDao.inserter).insert(workProgress);
                            database.u();
                        } finally {
                            database.q();
                        }
                    } else {
                        Logger.get().warning(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId
                                        + ") is not in a RUNNING state.");
                    }
                    // Reached only when nothing above threw, on both the insert path and the
                    // warning path.
                    workDatabase.u();
                } catch (Throwable e) {
                    Logger.get().error(tag, "Error updating Worker progress", e);
                    throw e;
                } finally {
                    workDatabase.q();
                }
                // Kind 0 returns null rather than Unit.INSTANCE.
                return null;
            }
            case 1: {
                Composer composer = (Composer) first;
                Observer observer = (Observer) second;
                ProvidedValues providedValues = (ProvidedValues) third;
                // Saves the holder's observer and the composer's provided values, group indices
                // and object stack. It then installs the given observer and values, with indices
                // and stack cleared. Nested finally blocks restore each saved value on the way
                // out, innermost first.
                SnapshotHolder holder = composer.snapshotHolder;
                Observer previousObserver = holder.observer;
                try {
                    holder.observer = observer;
                    ProvidedValues previousValues = composer.providedValues;
                    int[] previousIndices = composer.groupIndices;
                    ObjectStack previousStack = composer.objectStack;
                    composer.groupIndices = null;
                    composer.objectStack = null;
                    try {
                        composer.providedValues = providedValues;
                        // The active flag is saved, forced to false and put back by the innermost
                        // finally.
                        boolean previousActive = holder.active;
                        try {
                            holder.active = false;
                            // always fails with a NullPointerException
                            throw null;
                        } finally {
                            holder.active = previousActive;
                        }
                    } finally {
                        composer.providedValues = previousValues;
                        composer.groupIndices = previousIndices;
                        composer.objectStack = previousStack;
                    }
                } finally {
                    holder.observer = previousObserver;
                }
            }
            case 2: {
                Anchor anchor = (Anchor) first;
                ComposerState state = (ComposerState) second;
                SuggestedTags suggestedTags = (SuggestedTags) third;
                // With an anchor, the state advances by the anchor's index minus the current
                // group; for example, index 7 with current group 3 advances it by 4. A null anchor
                // leaves the position unchanged.
                if (anchor != null) {
                    state.advanceBy(state.anchorIndex(anchor) - state.currentGroup);
                }
                // Entries are collected from the current group after any advance. The last entry's
                // key, or null when the list is empty, selects the suggestion list.
                List entries = TagQueries.collect(state, null, state.currentGroup, null);
                TagEntry lastEntry = (TagEntry) Lists.lastOrNull(entries);
                Integer key;
                if (lastEntry != null) {
                    key = lastEntry.key;
                } else {
                    key = null;
                }
                List suggestions = suggestedTags.forKey(key);
                // When a key exists and suggestions are non-empty, the final suggestion is dropped
                // and a TagEntry holding only that key is appended, so [a, b, c] becomes [a, b,
                // entry(key)].
                if (key != null && !suggestions.isEmpty()) {
                    Lists.last(suggestions);
                    List remaining = Lists.dropLast(suggestions);
                    suggestions = Lists.plus(remaining, ListFactory.of(new TagEntry(null, key)));
                }
                // The suggestions are passed first and the collected entries second.
                return Lists.plus(suggestions, entries);
            }
            case 3: {
                UnaryCallback onDateSelected = (UnaryCallback) first;
                DatePickerState pickerState = (DatePickerState) second;
                Action onDone = (Action) third;
                // With no selected date, 0 millis is used, which is the epoch instant. Conversion
                // happens in the system default zone, so the resulting local date depends on the
                // device's offset. onDone runs only after onDateSelected returns.
                Long millis = pickerState.selectedDateMillis();
                onDateSelected.invoke(Instant.ofEpochMilli(millis != null ? millis.longValue() : 0L).atZone(ZoneId.systemDefault())
                        .toLocalDateTime().toLocalDate());
                onDone.invoke();
                return unit;
            }
            case 4: {
                TagDb tag = (TagDb) first;
                MutableState selectedState = (MutableState) second;
                MutableState activeState = (MutableState) third;
                selectedState.setValue(tag);
                Boolean active = tag.active;
                // A null active flag counts as true.
                activeState.setValue(active != null ? active.booleanValue() : true);
                return unit;
            }
            case 5: {
                MutableState uriState = (MutableState) first;
                Uri uri = (Uri) second;
                MutableState flagState = (MutableState) third;
                // The URI is stored before the flag is set to true.
                uriState.setValue(uri);
                flagState.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                UnaryCallback onSelected = (UnaryCallback) first;
                Enum value = (Enum) second;
                MutableState expandedState = (MutableState) third;
                // The callback receives the chosen value before the expanded state is set to
                // false.
                onSelected.invoke(value);
                expandedState.setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                MutableState dateState = (MutableState) first;
                MutableState shownState = (MutableState) second;
                MutableState flagState = (MutableState) third;
                // Stores today's date in the system default zone, passes the shown state and true
                // to K1_2.i, then sets the flag to true.
                dateState.setValue(LocalDate.now());
                K1_2.i(shownState, true);
                flagState.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                UnaryCallback onSubmit = (UnaryCallback) first;
                Action onDone = (Action) second;
                // The third argument's value must be a String or null, or the cast throws;
                // onSubmit receives it before onDone runs.
                onSubmit.invoke((String) ((MutableState) third).getValue());
                onDone.invoke();
                return unit;
            }
            case 9: {
                List tags = (List) first;
                MutableState editedState = (MutableState) second;
                MutableState dialogState = (MutableState) third;
                // The new id is one more than the largest existing id, so ids 3, 7 and 5 give 8;
                // an empty list gives 1.
                int nextId = 1;
                if (!tags.isEmpty()) {
                    Iterator iterator = tags.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int maxId = ((TagDb) iterator.next()).id;
                    while (iterator.hasNext()) {
                        int id = ((TagDb) iterator.next()).id;
                        if (maxId < id) {
                            maxId = id;
                        }
                    }
                    nextId = 1 + maxId;
                }
                Boolean shown = Boolean.TRUE;
                // The new tag gets the computed id, an empty string, null, TRUE, 0 and false. It
                // goes into the edited state before the same TRUE goes into the dialog state.
                TagDb newTag = new TagDb(nextId, "", null, shown, 0, false);
                List defaults = TagComposablesKt.defaults;
                editedState.setValue(newTag);
                dialogState.setValue(shown);
                return unit;
            }
            default: {
                SuspendFunction2 onToggle = (SuspendFunction2) first;
                Transaction transaction = (Transaction) second;
                MutableState checkedState = (MutableState) third;
                // The checked state is flipped first and then read back, so onToggle receives the
                // transaction id with the new value. A null stored value throws
                // NullPointerException when unboxed.
                checkedState.setValue(!(Boolean) checkedState.getValue());
                Integer transactionId = transaction.id;
                Boolean value = (Boolean) checkedState.getValue();
                onToggle.invoke(transactionId, value);
                return unit;
            }
        }
    }

    /**
     * Stores kind as given, with no range check, so an out-of-range kind reaches the default
     * branch.
     */
    public SwitchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 1 and puts the composer, observer and provided values in the three slots.
     */
    public SwitchTask(Composer composer, Observer observer, ProvidedValues providedValues, CompositionMarker compositionMarker) {
        this.kind = 1;
        this.first = composer;
        this.second = observer;
        this.third = providedValues;
    }
}
