/*
 * Contract that exposes ComponentParams state, accepts a CoroutineScope through setCallback, and
 * offers dispose.
 */
package app.lifecycle.bridge;

import com.adyen.checkout.components.core.internal.ui.model.ComponentParams;
import kotlinx.coroutines.CoroutineScope;

public interface ActionHandler {
    ComponentParams getState();
    void setCallback(CoroutineScope callback);

    void dispose();
}
