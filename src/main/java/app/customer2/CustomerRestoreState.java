/*
 * Screen lifecycle contract that also reports whether state is being restored.
 */
package app.customer2;

import app.core2.ScreenLifecycle;

public interface CustomerRestoreState extends ScreenLifecycle {

    boolean isRestoring();
}
