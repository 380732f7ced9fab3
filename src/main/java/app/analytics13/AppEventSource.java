/*
 * Marker interface that adds nothing to LifecycleListener, so implementers carry exactly its
 * contract.
 */
package app.analytics13;

import io.LifecycleListener;

public interface AppEventSource extends LifecycleListener {

}
