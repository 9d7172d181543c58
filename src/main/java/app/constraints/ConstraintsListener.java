/*
 * Callback that receives a work item with its newly evaluated constraints result.
 */
package app.constraints;

import records.WorkItem;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkItem purchase, ConstraintsResult constraints);
}
