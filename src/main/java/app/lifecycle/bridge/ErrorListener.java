/*
 * Single callback that receives a Function0, named onRetry, when reporting an error.
 */
package app.lifecycle.bridge;

import kotlin.jvm.functions.Function0;

public interface ErrorListener
{
  void onError(Function0 onRetry);
}
