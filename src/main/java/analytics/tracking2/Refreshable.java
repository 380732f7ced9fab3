/*
 * Extends LifecycleListener with refresh and trackConfirm, which every implementer must supply.
 */
package analytics.tracking2;

import io.LifecycleListener;

public interface Refreshable extends LifecycleListener {
    void refresh();

    void trackConfirm();
}
