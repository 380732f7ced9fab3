/*
 * Callback that hands its receiver one untyped Map of parameters.
 */
package app.callbacks;

import java.util.Map;

public interface MapCallback {
    void onResult(Map params);
}
