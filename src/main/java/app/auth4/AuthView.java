/*
 * Login screen contract that adds remember-me, email validity, success and loading hooks to the
 * login-state callbacks.
 */
package app.auth4;

import app.core2.ScreenView;

public interface AuthView extends ScreenView, LoginStateView {
  void setRememberMe(boolean b);

  void setEmailValid(boolean valid);

  void onLoginSuccess();

  void showLoading();

  void hideLoading();
}
