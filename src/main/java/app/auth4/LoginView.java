/*
 * Extends AuthView with a boolean loading toggle, next to AuthView's separate show and hide calls,
 * and error-message display.
 */
package app.auth4;

public interface LoginView extends AuthView {
  void setLoading(boolean b); // loading state

  void showError(String message);
}
