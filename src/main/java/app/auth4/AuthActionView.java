package app.auth4;

import app.core2.ScreenView;

import vi1.c_2;

public interface AuthActionView extends ScreenView {

  /**
   * The result comes back as a plain Object, so callers must cast it.
   */
  Object resolveResult(c_2 continuation);

  void showSuccess();

  void showFailure();

  void hideDialog();

  void clearFields();
}
