/*
 * Screen contract for an auth action; resolveResult takes a Continuation, which is how a Kotlin
 * suspend function looks from Java.
 */
package app.auth4;

import app.core2.ScreenView;

import kotlin.coroutines.Continuation;

public interface AuthActionView extends ScreenView {

  Object resolveResult(Continuation continuation);

  void showSuccess();

  void showFailure();

  void hideDialog();

  void clearFields();
}
