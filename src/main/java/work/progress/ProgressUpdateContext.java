/*
 * Carries the work database, the progress DAO and the log tag that SwitchTask's kind 0 branch uses
 * to record a worker's progress.
 */
package work.progress;

import core.Logger;

import androidx.work.impl.WorkDatabase;

import model.WorkProgressDao;

public final class ProgressUpdateContext {
    public static final String TAG = Logger.tag("WorkProgressUpdater");

    public final WorkDatabase workDatabase;

    public final WorkProgressDao progressDao;

    public ProgressUpdateContext(WorkDatabase workDatabase, WorkProgressDao workProgressDao) {
        this.workDatabase = workDatabase;
        this.progressDao = workProgressDao;
    }
}
