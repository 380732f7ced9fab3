/*
 * Callback that receives a work item together with a constraints update.
 */
package app.network2;

import app.work.WorkItem;

public interface NetworkStateCallback {
    void onResult(WorkItem network, ConstraintsUpdate state);
}
