/*
 * Keeps per-work timers and listeners in two maps keyed by WorkGenerationalId; stopTimer changes
 * both maps while holding one shared lock object.
 */
package work.progress;

import tasks.TaskExecutor;

import core.Logger;

import model.WorkGenerationalId;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = Logger.tag("WorkTimer");

    public final TaskExecutor taskExecutor;

    public final HashMap timers = new HashMap<>();

    public final HashMap listeners = new HashMap<>();

    public final Object lock = new Object();

    public WorkTimer(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    /**
     * The listener entry is removed only when a timer was removed, so an unknown or already
     * stopped id changes nothing and logs nothing.
     */
    public final void stopTimer(WorkGenerationalId workGenerationalId) {
        synchronized (this.lock) {
            if (((TimeoutTask) this.timers.remove(workGenerationalId)) != null) {
                Logger.get().debug(TAG, "Stopping timer for " + workGenerationalId);
                this.listeners.remove(workGenerationalId);
            }
        }
    }
}
