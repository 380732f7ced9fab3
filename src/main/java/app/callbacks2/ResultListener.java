package app.callbacks2;

import app.cardscan2.CardRecognitionResultModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the card recognition's callback, which the implementer stores and invokes with the card read.
 */
public interface ResultListener {

  void setResultListener(Function1<? super CardRecognitionResultModel, Unit> callback);
}
