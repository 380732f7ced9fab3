/*
 * Interface that adds nothing to LifecycleListener.
 */
package app.analytics6;

import io.LifecycleListener;

public interface ResponseCallback extends LifecycleListener {
}
