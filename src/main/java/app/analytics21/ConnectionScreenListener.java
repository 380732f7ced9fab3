/*
 * Callback contract adding cancel and retry actions to lifecycle listening.
 */
package app.analytics21;

import io.LifecycleListener;

public interface ConnectionScreenListener extends LifecycleListener {
  void onCancel();

  void onRetry();
}
