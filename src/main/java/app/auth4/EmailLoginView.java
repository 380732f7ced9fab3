/*
 * Email login contract taking email, password and a remember-me flag, with a static bridge for
 * callers that omit the flag.
 */
package app.auth4;

import app.core2.ScreenLifecycle;

public interface EmailLoginView extends ScreenLifecycle {
  // Default-argument bridge: when (mask & 4) is set, rememberMe falls back to false
  static void loginEmail$default(EmailLoginView view, String email, String password, boolean rememberMe, int mask, Object handler) {
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginEmail");
    }
    // With mask 4 and rememberMe true, false is passed on; with mask 0, the given true is kept.
    view.loginEmail(email, password, (mask & 4) != 0 ? false : rememberMe);
  }

  void loginEmail(String email, String password, boolean rememberMe);
}
