/*
 * Lifecycle listener that is also told the new enabled state on each toggle.
 */
package ui.toggle;

import io.LifecycleListener;

public interface ViewToggleListener extends LifecycleListener {
    void onToggledState(boolean isEnabled);
}
