package app.callbacks2;

import kotlin.jvm.functions.Function1;

/**
 * Receives an untyped Function1 that the implementer stores and invokes with a result.
 */
public interface ResultListener {

  void setResultListener(Function1 callback);
}
