/*
 * View callback contract that adds lifecycle listening to control visibility, messages, refresh
 * and load-start signals.
 */
package app.analytics11;

import io.LifecycleListener;

public interface ViewCallbacks extends LifecycleListener
{

	void setControlsVisible(boolean visible, boolean forceTimeout);

	void showMessage(String message);

	void refresh();

	void onLoadStart();

}
