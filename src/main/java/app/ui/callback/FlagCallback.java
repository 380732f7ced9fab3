/*
 * Lifecycle callback that exposes an enabled flag which can be both read and set.
 */
package app.ui.callback;

import app.core2.ScreenLifecycle;

public interface FlagCallback extends ScreenLifecycle {

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
